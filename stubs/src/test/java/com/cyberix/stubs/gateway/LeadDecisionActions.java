package com.cyberix.stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gateway stand-in actions of the later new-lead steps (see GatewayStandIn for how actions are
 * added): first BRE (breCall), documents (requiredDocument, DocUpload on doc-upload), Perfios
 * (perfiosAction), financial details (programTypeVariant, financialDetails), final BRE (MAR with
 * requestType BRE_2), additional info (additionalInfo), the end of the lead (assignToCredit,
 * assignToTO, updateBRE2Status) and the CIBIL report page (viewReport).
 *
 * The lead is the application the wizard sent, kept in GatewayStandIn.store under "lead/<appId>"
 * as the app's ApplicationModel JSON (applicantModel{basicInfo, personalInfo, employmentInfo},
 * coApplicantModelList[{userType, personalInfo}], leadId, financialInfo,
 * additionalInfo, bre1, bre2, perfiosStatus, isDocumentUploaded); these actions add to it and the
 * outcome fields My leads reads (aipStatus, approvedLoan, approvedTenure, approvedEMI,
 * assignToCreditStatus, notInterested, notInterestedRemark, latestStatus).
 *
 * The bureau and the rules engine are plain stand-ins: the CIBIL score follows from the borrower's
 * name and mobile number, the eligible amount from net salary (half of it for the EMI, at 14% a
 * year over the requested tenure), and the risk status from score, eligibility and obligations.
 * Their results reach the app later as push messages, as Firebase would bring them: each is kept
 * under "push/<appId>" as the message data ({"body": SSEResponse encrypted with the session's key})
 * for the test or the run to hand to MyFirebaseMessagingService ({@link #pushes}), and kept for the
 * result stream of the request (sseRequestUrl, GatewayStandIn.streamUrl).
 */
public final class LeadDecisionActions implements GatewayStandIn.ActionSet {

    private static final double ANNUAL_RATE = 0.14;

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("breCall", LeadDecisionActions::breCall);
        actions.put("MAR", LeadDecisionActions::mar);
        actions.put("requiredDocument", LeadDecisionActions::requiredDocument);
        actions.put("DocUpload", LeadDecisionActions::docUpload);
        actions.put("perfiosAction", LeadDecisionActions::perfiosAction);
        actions.put("programTypeVariant", LeadDecisionActions::programTypeVariant);
        actions.put("financialDetails", LeadDecisionActions::financialDetails);
        actions.put("additionalInfo", LeadDecisionActions::additionalInfo);
        actions.put("assignToCredit", call -> assign(call, true));
        actions.put("assignToTO", call -> assign(call, false));
        actions.put("updateBRE2Status", LeadDecisionActions::updateBre2Status);
        actions.put("viewReport", LeadDecisionActions::viewReport);
    }

    // ---- the lead and its push messages ----

    /** The lead of appId, or null when the app never sent it. */
    static JsonObject lead(GatewayStandIn server, String appId) {
        return appId == null ? null : (JsonObject) server.store.get("lead/" + appId);
    }

    static JsonObject leadByLeadId(GatewayStandIn server, String leadId) {
        for (Map.Entry<String, Object> entry : server.store.entrySet()) {
            if (entry.getKey().startsWith("lead/") && leadId != null
                    && leadId.equals(HomeActions.string((JsonObject) entry.getValue(), "leadId"))) {
                return (JsonObject) entry.getValue();
            }
        }
        return null;
    }

    /** The push messages produced for appId so far; the caller may remove those it delivered. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> pushes(GatewayStandIn server, String appId) {
        return (List<Map<String, String>>) server.store.computeIfAbsent("push/" + appId, key -> new CopyOnWriteArrayList<Map<String, String>>());
    }

    static void push(GatewayStandIn.Call call, String appId, JsonObject sseResponse) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("body", GatewayStandIn.encrypt(sseResponse.toString(), call.session.aesKey));
        pushes(call.server, appId).add(data);
        call.server.keepForStream(HomeActions.string(sseResponse, "requestType"), HomeActions.string(sseResponse, "requestToken"), data.get("body"));
    }

    private static JsonObject sseResponse(GatewayStandIn.Call call, JsonObject lead, String appId, String requestType,
                                          String status, String message, String requestToken) {
        JsonObject sse = new JsonObject();
        sse.addProperty("appId", appId);
        sse.addProperty("leadId", HomeActions.string(lead, "leadId"));
        sse.addProperty("empId", HomeActions.string(call.payload, "userName"));
        sse.addProperty("userType", "APP");
        sse.addProperty("requestType", requestType);
        sse.addProperty("requestToken", requestToken);
        sse.addProperty("callBackResponseStatus", status);
        sse.addProperty("breCallBackResponseStatus", status);
        sse.addProperty("customerName", customerName(lead));
        sse.addProperty("message", message);
        return sse;
    }

    private static JsonObject initializeReply(String appId, String status, String requestToken) {
        JsonObject data = new JsonObject();
        data.add("sseRequestUrl", null);
        data.addProperty("status", status);
        data.addProperty("requestToken", requestToken);
        data.addProperty("appId", appId);
        return data;
    }

    // ---- reading the application ----

    private static JsonObject object(JsonObject parent, String... path) {
        JsonObject current = parent;
        for (String name : path) {
            if (current == null || !current.has(name) || !current.get(name).isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject(name);
        }
        return current;
    }

    private static double number(JsonObject object, String name) {
        String value = object == null ? null : HomeActions.string(object, name);
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String customerName(JsonObject lead) {
        JsonObject personal = object(lead, "applicantModel", "personalInfo");
        if (personal == null) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{"firstName", "middleName", "lastName"}) {
            String value = HomeActions.string(personal, part);
            if (value != null && !value.trim().isEmpty()) {
                name.append(name.length() > 0 ? " " : "").append(value.trim());
            }
        }
        return name.length() > 0 ? name.toString() : null;
    }

    /** The bureau stand-in: a score between 600 and 849 that follows from the borrower. */
    static int cibilScore(JsonObject personal) {
        String key = (HomeActions.string(personal, "firstName") + "|" + HomeActions.string(personal, "lastName")
                + "|" + HomeActions.string(personal, "mobileNumber")).toUpperCase(Locale.ENGLISH);
        return 600 + Math.floorMod(key.hashCode(), 250);
    }

    /** The monthly EMI of amount over months at the stand-in's rate. */
    static double emi(double amount, int months) {
        double rate = ANNUAL_RATE / 12;
        double factor = Math.pow(1 + rate, months);
        return amount * rate * factor / (factor - 1);
    }

    // ---- BRE ----

    /**
     * The rules-engine stand-in. Eligible amount: the loan whose EMI is half the net salary less
     * existing EMIs. GREEN when the score is 700 or more and the requested amount is eligible,
     * AMBER (with deviations) when the score is 650 or more and something is off, else RED.
     */
    static JsonObject breDetails(JsonObject lead, boolean finalBre) {
        JsonObject basic = object(lead, "applicantModel", "basicInfo");
        JsonObject personal = object(lead, "applicantModel", "personalInfo");
        JsonObject employment = object(lead, "applicantModel", "employmentInfo");
        JsonObject financial = object(lead, "financialInfo");
        double requested = number(basic, "loanAmount");
        int tenure = (int) number(basic, "tenure");
        double netSalary = Math.max(number(employment, "netSalary"), number(employment, "grossSalary"));
        double obligations = finalBre ? number(financial, "monthlyEMIObligation") : 0;
        int score = cibilScore(personal);

        double emiCapacity = netSalary * 0.5 - obligations;
        double eligible = emiCapacity <= 0 ? 0 : Math.floor(emiCapacity / emi(1, tenure) / 1000) * 1000;
        double approved = Math.min(requested, eligible);

        List<String> deviations = new ArrayList<>();
        if (requested > eligible) {
            deviations.add("Requested amount is above the eligible amount of " + (long) eligible);
        }
        if (score < 700) {
            deviations.add("CIBIL score " + score + " is below 700");
        }
        if (finalBre && obligations > netSalary * 0.3) {
            deviations.add("Existing obligations are above 30% of the net salary");
        }
        String riskStatus;
        if (score < 650 || approved <= 0) {
            riskStatus = "RED";
        } else if (deviations.isEmpty()) {
            riskStatus = "GREEN";
        } else {
            riskStatus = "AMBER";
        }
        String riskGrade = score >= 750 ? "A" : score >= 700 ? "B" : score >= 650 ? "C" : "D";

        JsonObject details = new JsonObject();
        details.addProperty("leadId", HomeActions.string(lead, "leadId"));
        details.addProperty("bre_type", finalBre ? "BRE2" : "BRE1");
        details.addProperty("riskStatus", riskStatus);
        details.addProperty("riskGrade", riskGrade);
        details.addProperty("l_RPCIBIL_Score", String.valueOf(score));
        details.addProperty("loanAmount", "RED".equals(riskStatus) ? "0" : String.valueOf((long) approved));
        details.addProperty("AIP_Tenure", String.valueOf(tenure));
        details.addProperty("approximateEMIAmount", "RED".equals(riskStatus) ? "0" : String.valueOf(Math.round(emi(approved, tenure))));
        details.addProperty("baseIrr", String.valueOf(ANNUAL_RATE * 100));
        JsonObject scheme = object(basic, "schemeCode");
        details.addProperty("scheme", scheme == null ? null : HomeActions.string(scheme, "name"));
        if (finalBre && financial != null) {
            details.addProperty("programType", name(object(financial, "programType")));
            details.addProperty("programVariant", name(object(financial, "programVariant")));
        }
        details.addProperty("breText", "RED".equals(riskStatus) ? "The application does not meet the eligibility rules."
                : "GREEN".equals(riskStatus) ? "The loan is approved in principle." : "The loan is approved with deviations.");
        for (int i = 0; i < deviations.size() && i < 5; i++) {
            details.addProperty("Deviation_Message_" + (i + 1), deviations.get(i));
        }
        details.addProperty("status", riskStatus);
        return details;
    }

    private static String name(JsonObject spinnerModel) {
        return spinnerModel == null ? null : HomeActions.string(spinnerModel, "name");
    }

    /** What the rules engine needs before it can run, or null when all is there. */
    private static String missingForBre(JsonObject lead, boolean finalBre) {
        JsonObject basic = object(lead, "applicantModel", "basicInfo");
        JsonObject employment = object(lead, "applicantModel", "employmentInfo");
        if (basic == null || number(basic, "loanAmount") <= 0 || number(basic, "tenure") <= 0) {
            return "The loan amount and tenure are missing";
        }
        if (object(lead, "applicantModel", "personalInfo") == null) {
            return "The applicant's personal details are missing";
        }
        if (employment == null || Math.max(number(employment, "netSalary"), number(employment, "grossSalary")) <= 0) {
            return "The applicant's income is missing";
        }
        if (finalBre && object(lead, "financialInfo") == null) {
            return "The financial details are missing";
        }
        return null;
    }

    private static JsonObject runBre(GatewayStandIn.Call call, boolean finalBre) throws Exception {
        String appId = HomeActions.string(call.payload, "id");
        JsonObject lead = lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        String requestType = finalBre ? "BRE_2" : "BRE_1";
        String requestToken = UUID.randomUUID().toString();
        String missing = missingForBre(lead, finalBre);
        JsonObject sse;
        if (missing != null) {
            sse = sseResponse(call, lead, appId, requestType, "error", missing, requestToken);
        } else {
            JsonObject details = breDetails(lead, finalBre);
            sse = sseResponse(call, lead, appId, requestType, "success", details.get("breText").getAsString(), requestToken);
            sse.add(finalBre ? "BRE_TWO_DETAILS" : "PL_BRE_DETAILS", details);
            String riskStatus = details.get("riskStatus").getAsString();
            lead.add(finalBre ? "bre2" : "bre1", sse);
            if (finalBre) {
                lead.addProperty("isRecheckEligibility", false); // the final BRE's result ends a re-check
            }
            lead.addProperty(finalBre ? "bre2Status" : "bre1Status", riskStatus);
            lead.addProperty("aipStatus", riskStatus);
            lead.addProperty("approvedLoan", details.get("loanAmount").getAsString());
            lead.addProperty("approvedTenure", details.get("AIP_Tenure").getAsString());
            lead.addProperty("approvedEMI", details.get("approximateEMIAmount").getAsString());
            lead.addProperty("latestStatus", (finalBre ? "Final BRE " : "BRE1 ") + riskStatus);
        }
        JsonObject retryBre = new JsonObject();
        retryBre.addProperty("requestToken", requestToken);
        retryBre.addProperty("sseConstantKeyRequestType", requestType);
        lead.add("retryBre", retryBre);
        push(call, appId, sse);
        JsonObject reply = initializeReply(appId, "IN_PROGRESS", requestToken);
        reply.addProperty("sseRequestUrl", call.server.streamUrl(requestType));
        return GatewayStandIn.ok("Request accepted", reply);
    }

    private static JsonObject breCall(GatewayStandIn.Call call) throws Exception {
        return runBre(call, false);
    }

    /** MAR carries the BRE stage in requestType; the final BRE is BRE_2. */
    private static JsonObject mar(GatewayStandIn.Call call) throws Exception {
        String requestType = HomeActions.string(call.payload, "requestType");
        if ("BRE_2".equalsIgnoreCase(requestType) || "BRE2".equalsIgnoreCase(requestType)) {
            return runBre(call, true);
        }
        if ("BRE_1".equalsIgnoreCase(requestType) || "BRE1".equalsIgnoreCase(requestType)) {
            return runBre(call, false);
        }
        return GatewayStandIn.fail(400, "Unknown request type " + requestType);
    }

    // ---- documents ----

    private static String[] borrowerName(JsonObject personal) {
        return new String[]{HomeActions.string(personal, "firstName"), HomeActions.string(personal, "lastName")};
    }

    /** The borrowers of the lead: user type and name. */
    private static List<String[]> borrowers(JsonObject lead) {
        List<String[]> borrowers = new ArrayList<>();
        JsonObject personal = object(lead, "applicantModel", "personalInfo");
        String[] name = personal == null ? new String[]{"Applicant", null} : borrowerName(personal);
        borrowers.add(new String[]{"APP", join(name)});
        JsonElement coApplicants = lead.get("coApplicantModelList");
        if (coApplicants != null && coApplicants.isJsonArray()) {
            int index = 1;
            for (JsonElement element : coApplicants.getAsJsonArray()) {
                JsonObject coApplicant = element.getAsJsonObject();
                JsonObject coPersonal = object(coApplicant, "personalInfo");
                String userType = HomeActions.string(coApplicant, "userType");
                borrowers.add(new String[]{userType == null ? "COAPP_" + index : userType,
                        coPersonal == null ? "Co-applicant " + index : join(borrowerName(coPersonal))});
                index++;
            }
        }
        return borrowers;
    }

    private static String join(String[] parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                text.append(text.length() > 0 ? " " : "").append(part.trim());
            }
        }
        return text.toString();
    }

    /** Identity and address proof from every borrower; income proof from the applicant. */
    static JsonArray requiredDocuments(JsonObject lead) {
        JsonObject employment = object(lead, "applicantModel", "employmentInfo");
        JsonObject employmentType = object(lead, "applicantModel", "basicInfo", "employmentType");
        String type = employmentType == null ? "" : String.valueOf(HomeActions.string(employmentType, "name")).toUpperCase(Locale.ENGLISH);
        boolean selfEmployed = type.contains("SELF") || (employment != null && number(employment, "netSalary") <= 0 && number(employment, "annualPAT") > 0);
        List<String[]> borrowers = borrowers(lead);
        JsonArray documents = new JsonArray();
        documents.add(document(610, "610", "ID Proof", "Normal", borrowers, true));
        documents.add(document(611, "611", "Address Proof", "Normal", borrowers, true));
        List<String[]> applicant = borrowers.subList(0, 1);
        if (selfEmployed) {
            documents.add(document(79, "79", "ITR", "ITR", applicant, true));
        } else {
            documents.add(document(195, "195", "Salary Slip / Certificate", "Normal", applicant, true));
        }
        documents.add(document(23, "23", "Bank Passbook / Statement", "Banking", applicant, true));
        return documents;
    }

    private static JsonObject document(long id, String code, String name, String subType, List<String[]> borrowers, boolean mandatory) {
        JsonObject spinner = new JsonObject();
        spinner.addProperty("id", id);
        spinner.addProperty("code", code);
        spinner.addProperty("name", name);
        JsonObject document = new JsonObject();
        document.add("document", spinner);
        document.addProperty("documentCode", code);
        document.addProperty("documentType", subType);
        document.addProperty("documnetId", id);
        JsonArray users = new JsonArray();
        int index = 0;
        for (String[] borrower : borrowers) {
            JsonObject user = new JsonObject();
            user.addProperty("userType", borrower[0]);
            user.addProperty("userName", borrower[1]);
            user.addProperty("isMandatory", mandatory);
            user.addProperty("maximumAllowedImages", 5);
            user.addProperty("minimumImagesRequired", 1);
            user.addProperty("index", String.valueOf(index++));
            users.add(user);
        }
        document.add("users", users);
        return document;
    }

    private static JsonObject requiredDocument(GatewayStandIn.Call call) {
        JsonObject lead = lead(call.server, HomeActions.string(call.payload, "id"));
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + HomeActions.string(call.payload, "id"));
        }
        JsonObject data = new JsonObject();
        data.add("documents", requiredDocuments(lead));
        return GatewayStandIn.ok("Success", data);
    }

    /**
     * One document type of a lead, one PDF per borrower. The lead's documents are complete when
     * every mandatory document type has arrived.
     */
    private static JsonObject docUpload(GatewayStandIn.Call call) {
        String leadId = HomeActions.string(call.payload, "leadId");
        String documentType = HomeActions.string(call.payload, "documentType");
        JsonObject lead = leadByLeadId(call.server, leadId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No lead " + leadId);
        }
        if (call.files.isEmpty()) {
            return GatewayStandIn.fail(400, "No document received");
        }
        for (byte[] file : call.files) {
            if (!new String(file, 0, Math.min(file.length, 5), StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                return GatewayStandIn.fail(415, "Only PDF documents are accepted");
            }
        }
        JsonObject uploaded = lead.has("uploadedDocuments") ? lead.getAsJsonObject("uploadedDocuments") : new JsonObject();
        uploaded.addProperty(documentType, (uploaded.has(documentType) ? uploaded.get(documentType).getAsInt() : 0) + call.files.size());
        lead.add("uploadedDocuments", uploaded);
        boolean complete = true;
        for (JsonElement required : requiredDocuments(lead)) {
            complete &= uploaded.has(required.getAsJsonObject().get("documentCode").getAsString());
        }
        lead.addProperty("isDocumentUploaded", complete);
        return GatewayStandIn.ok(call.files.size() + " document(s) uploaded for lead " + leadId, null);
    }

    // ---- Perfios ----

    /**
     * Sends the customer the Perfios link; the stand-in customer completes it at once, so the
     * checkPerfiosStatus message is produced with the reply.
     */
    private static JsonObject perfiosAction(GatewayStandIn.Call call) throws Exception {
        String appId = HomeActions.string(call.payload, "id");
        JsonObject lead = lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        String requestToken = UUID.randomUUID().toString();
        lead.addProperty("perfiosStatus", "Perfios Completed");
        push(call, appId, sseResponse(call, lead, appId, "checkPerfiosStatus", "success", "Perfios Completed", requestToken));
        return GatewayStandIn.ok("The Perfios link has been sent to the customer", initializeReply(appId, "Perfios Pending", requestToken));
    }

    // ---- financial details ----

    private static JsonObject spinnerItem(String code, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Long.parseLong(code));
        item.addProperty("code", code);
        item.addProperty("name", name);
        return item;
    }

    /** The program types of the stand-in's product catalogue, with their variants. */
    private static JsonObject programTypeVariant(GatewayStandIn.Call call) {
        String[][] catalogue = {
                {"1", "Income program", "11", "Salary credit", "12", "Net salary"},
                {"2", "Banking program", "21", "Average bank balance", "22", "Average bank credit"},
                {"3", "Repayment track program", "31", "Loan track", "32", "Months on book"},
        };
        JsonArray programTypes = new JsonArray();
        for (String[] entry : catalogue) {
            JsonObject programType = new JsonObject();
            programType.addProperty("code", entry[0]);
            programType.addProperty("name", entry[1]);
            JsonArray variants = new JsonArray();
            variants.add(spinnerItem(entry[2], entry[3]));
            variants.add(spinnerItem(entry[4], entry[5]));
            programType.add("branch", variants);
            programTypes.add(programType);
        }
        JsonArray testPrograms = new JsonArray();
        testPrograms.add(spinnerItem("1", "Yes"));
        testPrograms.add(spinnerItem("2", "No"));
        JsonObject data = new JsonObject();
        data.add("programType", programTypes);
        data.add("testProgram", testPrograms);
        return GatewayStandIn.ok("Success", data);
    }

    private static JsonObject financialDetails(GatewayStandIn.Call call) {
        String appId = HomeActions.string(call.payload, "id");
        JsonObject lead = lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        String accountNumber = HomeActions.string(call.payload, "accountNumber");
        String ifsc = HomeActions.string(call.payload, "ifscCode");
        if (accountNumber == null || !accountNumber.matches("\\d{9,18}")) {
            return GatewayStandIn.fail(400, "Enter a valid account number");
        }
        if (ifsc == null || !ifsc.toUpperCase(Locale.ENGLISH).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return GatewayStandIn.fail(400, "Enter a valid IFSC code");
        }
        if (object(call.payload, "programType") == null || HomeActions.string(object(call.payload, "programType"), "code") == null) {
            return GatewayStandIn.fail(400, "Select the program type");
        }
        JsonObject financialInfo = call.payload.deepCopy();
        financialInfo.remove("actionName");
        lead.add("financialInfo", financialInfo);
        lead.addProperty("isRecheckEligibility", call.payload.has("reCheck") && call.payload.get("reCheck").getAsBoolean());
        return GatewayStandIn.ok("Financial details saved", null);
    }

    // ---- additional info and the end of the lead ----

    private static JsonObject additionalInfo(GatewayStandIn.Call call) {
        String appId = HomeActions.string(call.payload, "id");
        JsonObject lead = lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        for (String field : new String[]{"fatherOrSpouseFirstName", "motherFirstName", "reference1FirstName", "reference2FirstName"}) {
            String value = HomeActions.string(call.payload, field);
            if (value == null || value.trim().isEmpty()) {
                return GatewayStandIn.fail(400, field + " is required");
            }
        }
        for (String field : new String[]{"reference1MobileNumber", "reference2MobileNumber"}) {
            String value = HomeActions.string(call.payload, field);
            if (value == null || !value.matches("[6-9]\\d{9}")) {
                return GatewayStandIn.fail(400, "Enter a valid mobile number for each reference");
            }
        }
        JsonObject additional = call.payload.deepCopy();
        additional.remove("actionName");
        lead.add("additionalInfo", additional);
        return GatewayStandIn.ok("Additional information saved", null);
    }

    /**
     * Assigning needs a final BRE that is not RED and the additional information; a lead the
     * customer dropped cannot be assigned.
     */
    private static JsonObject assign(GatewayStandIn.Call call, boolean toCredit) {
        String appId = HomeActions.string(call.payload, "id");
        JsonObject lead = lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        if (lead.has("notInterested") && lead.get("notInterested").getAsBoolean()) {
            return GatewayStandIn.fail(409, "The customer is not interested in this lead");
        }
        if (!lead.has("bre2") || "RED".equals(HomeActions.string(lead, "bre2Status"))) {
            return GatewayStandIn.fail(409, "The final BRE has not approved this lead");
        }
        if (!lead.has("additionalInfo")) {
            return GatewayStandIn.fail(409, "The additional information is missing");
        }
        lead.addProperty("assignToCreditStatus", toCredit);
        lead.addProperty("assignedTo", toCredit ? "CREDIT" : "TO");
        lead.addProperty("latestStatus", toCredit ? "Assigned to credit" : "Assigned to TO");
        return GatewayStandIn.ok("Lead " + HomeActions.string(lead, "leadId") + (toCredit ? " is assigned to credit" : " is assigned to the TO"), null);
    }

    private static JsonObject updateBre2Status(GatewayStandIn.Call call) {
        String appId = HomeActions.string(call.payload, "id");
        JsonObject lead = lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        String status = HomeActions.string(call.payload, "breTwoStatus");
        String remark = HomeActions.string(call.payload, "remark");
        if (remark == null || remark.trim().isEmpty()) {
            return GatewayStandIn.fail(400, "A reason is required");
        }
        if (!"CUSTOMER_NOT_INTERESTED".equals(status)) {
            return GatewayStandIn.fail(400, "Unknown status " + status);
        }
        lead.addProperty("notInterested", true);
        lead.addProperty("notInterestedRemark", remark.trim());
        lead.addProperty("latestStatus", "Customer not interested");
        return GatewayStandIn.ok("Lead " + HomeActions.string(lead, "leadId") + " is marked as customer not interested", null);
    }

    // ---- CIBIL report ----

    /** The report page of one borrower (userType APP, COAPP_1, COAPP_2), built from the application. */
    private static JsonObject viewReport(GatewayStandIn.Call call) {
        String appId = HomeActions.string(call.payload, "id");
        String userType = HomeActions.string(call.payload, "userType");
        JsonObject lead = lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        JsonObject personal = null;
        if ("APP".equals(userType)) {
            personal = object(lead, "applicantModel", "personalInfo");
        } else if (lead.has("coApplicantModelList") && lead.get("coApplicantModelList").isJsonArray()) {
            for (JsonElement element : lead.getAsJsonArray("coApplicantModelList")) {
                if (userType != null && userType.equals(HomeActions.string(element.getAsJsonObject(), "userType"))) {
                    personal = object(element.getAsJsonObject(), "personalInfo");
                }
            }
        }
        if (personal == null) {
            return GatewayStandIn.fail(404, "No report for " + userType);
        }
        String name = join(borrowerName(personal));
        String html = "<html><body><h2>CIBIL report</h2>"
                + "<p>Lead: " + escape(HomeActions.string(lead, "leadId")) + "</p>"
                + "<p>Name: " + escape(name) + "</p>"
                + "<p>Mobile: " + escape(HomeActions.string(personal, "mobileNumber")) + "</p>"
                + "<p>CIBIL score: " + cibilScore(personal) + "</p>"
                + "</body></html>";
        JsonObject data = new JsonObject();
        data.addProperty("cibilReportData", html);
        return GatewayStandIn.ok("Success", data);
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
