package com.cyberix.stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Gateway stand-in actions of the existing-borrower offers job (see GatewayStandIn for how actions
 * are added), standing in for the CRM behind the gateway. The borrowers, their loans (LANs) and the
 * offers on each loan are data the stand-in holds (src/test/resources/gateway/borrowers.json).
 *
 * searchDemographic / crmAdvanceSearch: the borrowers whose every given search field matches
 * (mobile number, PAN, customer id, LAN, e-mail, voter id, driving licence, CRM SAS id; case
 * ignored), one result per loan. fetchOffer: the offers on the LAN, or, when it has none, the loan
 * itself under noOffer. lanSearch: a new application whose basic info is taken from the chosen
 * customer and offer (or LAN).
 */
public final class ExistingBorrowerActions implements GatewayStandIn.ActionSet {

    private final JsonArray borrowers;

    public ExistingBorrowerActions() throws Exception {
        try (InputStream in = ExistingBorrowerActions.class.getResourceAsStream("/gateway/borrowers.json")) {
            borrowers = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("borrowers");
        }
    }

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("searchDemographic", this::search);
        actions.put("crmAdvanceSearch", this::search);
        actions.put("fetchOffer", this::fetchOffer);
        actions.put("lanSearch", this::lanSearch);
    }

    /** search field of the request -> field of the customer it is matched against */
    private static final String[][] SEARCH_FIELDS = {
            {"mobileNumber", "mobileNumber"}, {"pan", "pan"}, {"customerId", "custId"}, {"email", "email"},
            {"voterId", "voterIdNumber"}, {"drivingLicense", "drivingLicense"}, {"crmSasId", "sasId"}};

    private JsonObject search(GatewayStandIn.Call call) {
        boolean anyField = false;
        for (String[] field : SEARCH_FIELDS) {
            anyField |= HomeActions.string(call.payload, field[0]) != null;
        }
        String lanId = HomeActions.string(call.payload, "lanId");
        if (!anyField && lanId == null) {
            return GatewayStandIn.fail(400, "Please provide at least one search criteria");
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : borrowers) {
            JsonObject customer = element.getAsJsonObject().getAsJsonObject("customer");
            boolean matches = true;
            for (String[] field : SEARCH_FIELDS) {
                String wanted = HomeActions.string(call.payload, field[0]);
                matches &= wanted == null || wanted.equalsIgnoreCase(HomeActions.string(customer, field[1]));
            }
            if (!matches) {
                continue;
            }
            for (JsonElement loan : element.getAsJsonObject().getAsJsonArray("loans")) {
                String loanLan = HomeActions.string(loan.getAsJsonObject(), "lanId");
                if (lanId == null || lanId.equalsIgnoreCase(loanLan)) {
                    JsonObject result = customer.deepCopy();
                    result.addProperty("lanId", loanLan);
                    results.add(result);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("customerDetails", results);
        return GatewayStandIn.ok(results.size() + " customer(s) found", data);
    }

    private JsonObject fetchOffer(GatewayStandIn.Call call) {
        String lanId = HomeActions.string(call.payload, "lanId");
        for (JsonElement element : borrowers) {
            JsonObject customer = element.getAsJsonObject().getAsJsonObject("customer");
            for (JsonElement loanElement : element.getAsJsonObject().getAsJsonArray("loans")) {
                JsonObject loan = loanElement.getAsJsonObject();
                if (!loan.get("lanId").getAsString().equalsIgnoreCase(lanId)) {
                    continue;
                }
                JsonArray offers = new JsonArray();
                for (JsonElement offerElement : loan.getAsJsonArray("offers")) {
                    JsonObject offer = offerElement.getAsJsonObject().deepCopy();
                    offer.addProperty("lanId", lanId);
                    offer.addProperty("sasId", HomeActions.string(customer, "sasId"));
                    offers.add(offer);
                }
                JsonObject data = new JsonObject();
                data.add("data", offers);
                JsonArray noOffer = new JsonArray();
                if (offers.size() == 0) {
                    JsonObject lan = loan.deepCopy();
                    lan.remove("offers");
                    lan.addProperty("custId", HomeActions.string(customer, "custId"));
                    lan.addProperty("sasId", HomeActions.string(customer, "sasId"));
                    lan.addProperty("mobileNumber", HomeActions.string(customer, "mobileNumber"));
                    lan.addProperty("email", HomeActions.string(customer, "email"));
                    lan.addProperty("currentDate", System.currentTimeMillis());
                    noOffer.add(lan);
                }
                data.add("noOffer", noOffer);
                return GatewayStandIn.ok(offers.size() + " offer(s) found", data);
            }
        }
        return GatewayStandIn.fail(404, "No loan found for LAN " + lanId);
    }

    /**
     * Starts an application from the chosen customer: the basic info carries the customer's
     * mobile number, the LAN and SAS id, and the offer's code, id and amount when there is one.
     */
    private JsonObject lanSearch(GatewayStandIn.Call call) {
        JsonObject customer = call.payload.has("customerDetails") && call.payload.get("customerDetails").isJsonObject()
                ? call.payload.getAsJsonObject("customerDetails") : null;
        if (customer == null) {
            return GatewayStandIn.fail(400, "Customer details are required");
        }
        JsonObject offer = call.payload.has("offer") && call.payload.get("offer").isJsonObject()
                ? call.payload.getAsJsonObject("offer") : null;
        JsonObject basicInfo = new JsonObject();
        basicInfo.addProperty("mobileNumber", HomeActions.string(customer, "mobileNumber"));
        basicInfo.addProperty("lan", HomeActions.string(customer, "lanId"));
        basicInfo.addProperty("sasId", HomeActions.string(customer, "sasId"));
        basicInfo.addProperty("ebId", HomeActions.string(customer, "custId"));
        basicInfo.addProperty("userName", HomeActions.string(call.payload, "userName"));
        if (offer != null) {
            basicInfo.addProperty("offerCode", HomeActions.string(offer, "offerCode"));
            basicInfo.addProperty("offerID", HomeActions.string(offer, "offerID"));
            basicInfo.addProperty("offerLoanAmount", HomeActions.string(offer, "maxEligibleAmt"));
            basicInfo.addProperty("loanAmount", HomeActions.string(offer, "maxEligibleAmt"));
            basicInfo.addProperty("tenure", HomeActions.string(offer, "firstOfferTenure"));
            basicInfo.addProperty("roi", HomeActions.string(offer, "roi"));
        }
        JsonObject applicant = new JsonObject();
        applicant.add("basicInfo", basicInfo);
        JsonObject application = new JsonObject();
        application.add("applicantModel", applicant);
        return GatewayStandIn.ok("Lead details fetched", application);
    }
}
