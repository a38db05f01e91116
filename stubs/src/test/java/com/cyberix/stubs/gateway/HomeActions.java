package com.cyberix.stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Gateway stand-in actions of the home area (see GatewayStandIn for how actions are added).
 *
 * masterFetch serves the masters the stand-in holds as data (src/test/resources/gateway/masters.json:
 * masterData by type, masterKeys), all of them, unless the request's lastSyncTime is at or after the
 * time the stand-in loaded them; then the masters are up to date and the reply carries none.
 *
 * The leads are the applications the stand-in holds in GatewayStandIn.store under "lead/<appId>"
 * (ApplicationModel JSON, see NewLeadActions / LeadDecisionActions): those the new-lead wizard
 * opened and those its data starts with (src/test/resources/gateway/leads.json, put there on the
 * first lead call). myLeadDisplay lists the requesting user's leads in the requested leadState:
 * "Completed" are those whose AIP is out (aipStatus set by the first BRE), "Pending" the others.
 * myLeadDeepLinking answers the application of the requested id for the wizard to resume;
 * searchLead the status of the lead with the requested lead id (perfiosAction, in
 * LeadDecisionActions, takes its perfiosInitiateAppId).
 */
public final class HomeActions implements GatewayStandIn.ActionSet {

    private final JsonObject masters = resource("/gateway/masters.json");
    private final long mastersTime = System.currentTimeMillis();
    private final JsonArray seedLeads = resource("/gateway/leads.json").getAsJsonArray("leads");

    public HomeActions() throws Exception {
    }

    private static JsonObject resource(String name) throws Exception {
        try (InputStream in = HomeActions.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("masterFetch", this::masterFetch);
        actions.put("myLeadDisplay", this::myLeadDisplay);
        actions.put("myLeadDeepLinking", this::myLeadDeepLinking);
        actions.put("searchLead", this::searchLead);
    }

    private JsonObject masterFetch(GatewayStandIn.Call call) {
        String lastSyncTime = string(call.payload, "lastSyncTime");
        if (lastSyncTime != null && lastSyncTime.matches("\\d+") && Long.parseLong(lastSyncTime) >= mastersTime) {
            return GatewayStandIn.ok("Master data is up to date", new JsonObject());
        }
        return GatewayStandIn.ok("Master data synced successfully", masters.deepCopy());
    }

    /** The leads held, by application id; the seed leads are put in on the first call, before
     * the flag that marks them in, so a call that sees the flag finds them there. */
    private List<JsonObject> leads(GatewayStandIn server) {
        if (!server.store.containsKey("home.leadsSeeded")) {
            for (JsonElement seed : seedLeads) {
                server.store.putIfAbsent("lead/" + string(seed.getAsJsonObject(), "appId"), seed.getAsJsonObject().deepCopy());
            }
            server.store.put("home.leadsSeeded", Boolean.TRUE);
        }
        List<JsonObject> leads = new ArrayList<>();
        for (Map.Entry<String, Object> entry : server.store.entrySet()) {
            if (entry.getKey().startsWith("lead/")) {
                leads.add((JsonObject) entry.getValue());
            }
        }
        leads.sort(Comparator.comparing(lead -> string(lead, "appId")));
        return leads;
    }

    private JsonObject myLeadDisplay(GatewayStandIn.Call call) {
        String userName = string(call.payload, "userName");
        boolean completed = "Completed".equalsIgnoreCase(string(call.payload, "leadState"));
        JsonArray resultList = new JsonArray();
        for (JsonObject lead : leads(call.server)) {
            if (userName != null && userName.equals(string(lead, "userName")) && completed == (string(lead, "aipStatus") != null)) {
                resultList.add(myLead(lead));
            }
        }
        JsonObject data = new JsonObject();
        data.add("resultList", resultList);
        return GatewayStandIn.ok(resultList.size() == 0 ? "No leads found" : "Success", data);
    }

    /** A row of My leads (the app's Lead) for a lead held. */
    private static JsonObject myLead(JsonObject lead) {
        JsonObject personal = personalInfo(lead);
        JsonObject row = new JsonObject();
        row.addProperty("id", string(lead, "appId"));
        row.addProperty("leadId", string(lead, "leadId"));
        row.addProperty("firstName", string(personal, "firstName"));
        row.addProperty("middleName", string(personal, "middleName"));
        row.addProperty("lastName", string(personal, "lastName"));
        row.addProperty("customerName", customerName(lead));
        row.addProperty("latestStatus", string(lead, "latestStatus"));
        row.addProperty("overallStatus", string(lead, "latestStatus"));
        for (String name : new String[]{"aipStatus", "approvedLoan", "approvedTenure", "approvedEMI", "notInterestedRemark"}) {
            row.addProperty(name, string(lead, name));
        }
        row.addProperty("notInterested", lead.has("notInterested") && lead.get("notInterested").getAsBoolean());
        row.addProperty("assignToCreditStatus", lead.has("assignToCreditStatus") && lead.get("assignToCreditStatus").getAsBoolean());
        return row;
    }

    private JsonObject myLeadDeepLinking(GatewayStandIn.Call call) {
        String appId = string(call.payload, "id");
        for (JsonObject lead : leads(call.server)) {
            if (appId != null && appId.equals(string(lead, "appId"))) {
                return GatewayStandIn.ok("Success", lead.deepCopy());
            }
        }
        return GatewayStandIn.fail(404, "No application " + appId);
    }

    private JsonObject searchLead(GatewayStandIn.Call call) {
        String leadId = string(call.payload, "number");
        JsonArray list = new JsonArray();
        for (JsonObject lead : leads(call.server)) {
            if (leadId != null && leadId.trim().equalsIgnoreCase(string(lead, "leadId"))) {
                list.add(leadStatus(lead));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return GatewayStandIn.ok(list.size() == 0 ? "No lead found with lead id " + leadId : "Success", data);
    }

    /** The status of a lead held, as the app's UrbanSearchLead. */
    private static JsonObject leadStatus(JsonObject lead) {
        JsonObject basic = lead.has("applicantModel") ? lead.getAsJsonObject("applicantModel").getAsJsonObject("basicInfo") : null;
        String perfiosStatus = string(lead, "perfiosStatus");
        JsonObject status = new JsonObject();
        status.addProperty("appRefNumber", string(lead, "leadId"));
        status.addProperty("leadName", customerName(lead));
        status.addProperty("customerName", customerName(lead));
        status.addProperty("personalMobileNumber", string(personalInfo(lead), "mobileNumber"));
        status.addProperty("requiredLoanAmount", basic == null ? null : string(basic, "loanAmount"));
        status.addProperty("statusCode", string(lead, "latestStatus"));
        status.addProperty("appDBCurrentStatus", string(lead, "latestStatus"));
        status.addProperty("bre1Status", string(lead, "bre1Status"));
        status.addProperty("bre2Status", string(lead, "bre2Status"));
        status.addProperty("aipAmount", string(lead, "approvedLoan"));
        status.addProperty("aipTenure", string(lead, "approvedTenure"));
        status.addProperty("leadSanctionAmount", string(lead, "bre2Status") == null ? null : string(lead, "approvedLoan"));
        status.addProperty("comments", string(lead, "notInterestedRemark"));
        status.addProperty("perfiosStatus", perfiosStatus == null ? "Perfios not Initiated" : perfiosStatus);
        status.addProperty("perfiosInitiateAppId", string(lead, "appId"));
        return status;
    }

    private static JsonObject personalInfo(JsonObject lead) {
        JsonObject applicant = lead.has("applicantModel") ? lead.getAsJsonObject("applicantModel") : null;
        return applicant != null && applicant.has("personalInfo") ? applicant.getAsJsonObject("personalInfo") : new JsonObject();
    }

    private static String customerName(JsonObject lead) {
        JsonObject personal = personalInfo(lead);
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{"firstName", "middleName", "lastName"}) {
            String value = string(personal, part);
            if (value != null && !value.trim().isEmpty()) {
                name.append(name.length() > 0 ? " " : "").append(value.trim());
            }
        }
        return name.length() > 0 ? name.toString() : null;
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
