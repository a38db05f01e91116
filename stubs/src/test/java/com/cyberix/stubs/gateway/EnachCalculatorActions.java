package com.cyberix.stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Gateway stand-in actions of the e-NACH / e-consent pages and the disbursal calculator (see
 * GatewayStandIn for how actions are added).
 *
 * enachwebpage / econsentwebpage answer the page address for the requesting employee (a new token
 * each time; the pages themselves belong to another host). Without a user name there is no page
 * and the address comes back empty.
 *
 * disbursalRuralCalculator computes the disbursal from the request and the scheme data the
 * stand-in holds (src/test/resources/gateway/schemes.json: rate, processing fee, insurance, IHO
 * charge, loan and age limits) plus the tenures the masters allow per scheme
 * (emi_tenure_scheme_mapping): EMI = P r (1+r)^n / ((1+r)^n - 1) at the scheme's monthly rate;
 * charges = processing fee + insurance (when required) + IHO (when required); net disbursement =
 * amount - charges; IRR = the yearly rate at which the EMIs repay the net disbursement; first EMI on
 * the e-NACH due day of the month after the agreement.
 */
public final class EnachCalculatorActions implements GatewayStandIn.ActionSet {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);

    private final JsonObject schemes;
    private final JsonObject masters;

    public EnachCalculatorActions() throws Exception {
        schemes = readJson("/gateway/schemes.json");
        masters = readJson("/gateway/masters.json").getAsJsonObject("masterData");
    }

    private static JsonObject readJson(String resource) throws Exception {
        try (InputStream in = EnachCalculatorActions.class.getResourceAsStream(resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("enachwebpage", call -> webPage(call, "https://enach.gateway.example/mandate/initiate"));
        actions.put("econsentwebpage", call -> webPage(call, "https://portal.gateway.example/employee/econsent"));
        actions.put("disbursalRuralCalculator", this::calculate);
    }

    private static JsonObject webPage(GatewayStandIn.Call call, String page) throws Exception {
        String user = HomeActions.string(call.payload, "userName");
        String url = user == null || user.isEmpty() || "null".equals(user) ? ""
                : page + "?employee=" + URLEncoder.encode(user, "UTF-8") + "&token=" + UUID.randomUUID();
        JsonObject data = new JsonObject();
        data.addProperty("eNachAccessUrl", "enachwebpage".equals(call.actionName) ? url : "");
        data.addProperty("employeePortalUrl", "econsentwebpage".equals(call.actionName) ? url : "");
        return GatewayStandIn.ok("Success", data);
    }

    private JsonObject calculate(GatewayStandIn.Call call) {
        JsonObject p = call.payload;
        String schemeCode = code(p, "schemeCode");
        JsonObject scheme = schemeCode == null || !schemes.has(schemeCode) ? null : schemes.getAsJsonObject(schemeCode);
        if (scheme == null) {
            return GatewayStandIn.fail(400, "Unknown scheme code " + schemeCode);
        }
        double amount;
        int tenure;
        int age;
        LocalDate agreement;
        try {
            amount = Double.parseDouble(HomeActions.string(p, "loanAmount"));
            tenure = Integer.parseInt(HomeActions.string(p, "tenure"));
            age = Integer.parseInt(HomeActions.string(p, "applicantAge"));
            agreement = LocalDate.parse(HomeActions.string(p, "dateOfAgreement"), DATE);
        } catch (RuntimeException e) {
            return GatewayStandIn.fail(400, "Loan amount, tenure, applicant age and date of agreement are required");
        }
        if (amount < scheme.get("minLoanAmount").getAsDouble() || amount > scheme.get("maxLoanAmount").getAsDouble()) {
            return GatewayStandIn.fail(400, String.format(Locale.US, "Loan amount must be between %.0f and %.0f for scheme %s",
                    scheme.get("minLoanAmount").getAsDouble(), scheme.get("maxLoanAmount").getAsDouble(), schemeCode));
        }
        if (!tenureAllowed(p, tenure)) {
            return GatewayStandIn.fail(400, "Tenure of " + tenure + " months is not offered under scheme " + schemeCode);
        }
        if (age < scheme.get("minAge").getAsInt() || age + (tenure + 11) / 12 > scheme.get("maxAge").getAsInt()) {
            return GatewayStandIn.fail(400, "Applicant age is outside the scheme's limits");
        }
        String dueDay = code(p, "enachDueDate");
        if (dueDay == null) {
            return GatewayStandIn.fail(400, "e-NACH due date is required");
        }

        double monthlyRate = scheme.get("roi").getAsDouble() / 1200;
        double growth = Math.pow(1 + monthlyRate, tenure);
        double emi = Math.round(amount * monthlyRate * growth / (growth - 1));
        double processingFee = round2(amount * scheme.get("processingFeePercent").getAsDouble() / 100);
        double insurance = "Y".equalsIgnoreCase(code(p, "insuranceRequiredBy"))
                ? round2(amount * scheme.get("insurancePercentPerYear").getAsDouble() / 100 * ((tenure + 11) / 12)) : 0;
        double iho = "Yes".equalsIgnoreCase(HomeActions.string(p, "ihoRequired")) ? scheme.get("ihoCharge").getAsDouble() : 0;
        double charges = round2(processingFee + insurance + iho);
        double net = round2(amount - charges);
        LocalDate firstEmi = agreement.plusMonths(1).withDayOfMonth(Integer.parseInt(dueDay));

        JsonObject data = new JsonObject();
        data.addProperty("netDisbursmentAmount", money(net));
        data.addProperty("netCharges", money(charges));
        data.addProperty("ruralProcessingFee", money(processingFee));
        data.addProperty("kotakInsuranceCharges", money(insurance));
        data.addProperty("indianHealthOrganizaton", money(iho));
        data.addProperty("irr", String.format(Locale.US, "%.2f", irr(net, emi, tenure)));
        data.addProperty("emi", money(emi));
        data.addProperty("emiStartDate", firstEmi.format(DATE));
        return GatewayStandIn.ok("Calculated", data);
    }

    private boolean tenureAllowed(JsonObject payload, int tenure) {
        JsonObject scheme = payload.getAsJsonObject("schemeCode");
        long schemeId = scheme.get("id").getAsLong();
        for (JsonElement mapping : masters.getAsJsonArray("emi_tenure_scheme_mapping")) {
            JsonObject entry = mapping.getAsJsonObject();
            if (entry.get("id").getAsLong() == schemeId && entry.get("code").getAsInt() == tenure) {
                return true;
            }
        }
        return false;
    }

    /** Yearly rate (%) at which n payments of emi are worth principal today (bisection). */
    static double irr(double principal, double emi, int n) {
        double low = 0;
        double high = 1;
        for (int i = 0; i < 200; i++) {
            double mid = (low + high) / 2;
            double value = emi * (1 - Math.pow(1 + mid, -n)) / mid;
            if (value > principal) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return (low + high) / 2 * 12 * 100;
    }

    private static String code(JsonObject payload, String name) {
        JsonElement element = payload.get(name);
        return element == null || !element.isJsonObject() ? null : HomeActions.string(element.getAsJsonObject(), "code");
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
