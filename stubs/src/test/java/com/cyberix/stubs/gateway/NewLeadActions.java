/*
 * Answers the new-lead gateway actions from a JSON resource read once when the class is built, and
 * keeps all changing state in the server's shared store: pending OTPs keyed by mobile or UAN,
 * verified mobile ids, and each lead's JSON under "lead/<appId>". mobileSendOtp must come before
 * mobileVerifyOtp, and each OTP is removed once it matches, so it works only once. The
 * mobileVerifiedId that comes back must reach basicInfo with the same mobile number. personalInfo,
 * employmentInfo and assetDetails fail with 404 when LeadDecisionActions.lead finds no application
 * for the id sent, and uanOtp must come before uanPassbook. The application and lead counters are
 * static, so ids keep rising across every instance in one JVM. A first personalInfo reply carries
 * a null leadId, and the id arrives only in the pushed message.
 */
package com.cyberix.stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gateway stand-in actions of the first new-lead steps (see GatewayStandIn for how actions are
 * added): basic info (cityBranch, channel, roId, campaignCode, mobileSendOtp, mobileVerifyOtp,
 * basicInfo), personal info (pan, idVerify, pincode, personalInfo), employment (companyLookup,
 * emailIntialize, uanOtp, uanPassbook, employmentInfo) and assets (assetDetails).
 *
 * The look-ups answer from the stand-in's data (src/test/resources/gateway/newlead.json: cities
 * with branches, channels, RO ids, campaign codes, pincodes, companies with their e-mail domains,
 * EPF accounts by UAN), matching what the request names. The checks of outside systems are plain
 * stand-ins on what was sent: a PAN or document number must have its format, an OTP is the one the
 * stand-in "sent" (kept for a run or test to read under "newlead.otps", mobile or UAN -> OTP).
 *
 * basicInfo opens an application: the lead is kept in GatewayStandIn.store under "lead/<appId>" as
 * the app's ApplicationModel JSON (applicantModel{basicInfo, personalInfo, employmentInfo},
 * coApplicantModelList[{userType, coAppLeadId, personalInfo, employmentInfo}], leadId, assetInfo),
 * and the later steps add to it. personalInfo creates the lead (or the co-applicant's lead): its id
 * reaches the app later as a push message (requestType LEAD / CO_APP_LEAD), kept with the others
 * under "push/<appId>" (LeadDecisionActions.pushes) for the test or run to hand to
 * MyFirebaseMessagingService as Firebase would, and on the result stream named in the reply.
 */
public final class NewLeadActions implements GatewayStandIn.ActionSet {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger NEXT_APPLICATION = new AtomicInteger(1000);
    private static final AtomicInteger NEXT_LEAD = new AtomicInteger(500000);

    private final JsonObject data;

    public NewLeadActions() throws Exception {
        try (InputStream in = NewLeadActions.class.getResourceAsStream("/gateway/newlead.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("cityBranch", this::cityBranch);
        actions.put("channel", call -> lookup(call, "channels"));
        actions.put("roId", call -> lookup(call, "roIds"));
        actions.put("campaignCode", call -> lookup(call, "campaignCodes"));
        actions.put("mobileSendOtp", NewLeadActions::mobileSendOtp);
        actions.put("mobileVerifyOtp", NewLeadActions::mobileVerifyOtp);
        actions.put("basicInfo", NewLeadActions::basicInfo);
        actions.put("pan", NewLeadActions::pan);
        actions.put("idVerify", NewLeadActions::idVerify);
        actions.put("pincode", this::pincode);
        actions.put("personalInfo", NewLeadActions::personalInfo);
        actions.put("companyLookup", this::companyLookup);
        actions.put("emailIntialize", this::emailInitialize);
        actions.put("uanOtp", this::uanOtp);
        actions.put("uanPassbook", this::uanPassbook);
        actions.put("employmentInfo", NewLeadActions::employmentInfo);
        actions.put("assetDetails", NewLeadActions::assetDetails);
    }

    // ---- helpers ----

    private static String string(JsonObject object, String name) {
        return object == null ? null : HomeActions.string(object, name);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JsonObject object(JsonObject parent, String name) {
        return parent != null && parent.has(name) && parent.get(name).isJsonObject() ? parent.getAsJsonObject(name) : null;
    }

    /** A picked spinner value: present and not the "select" placeholder (code "0"). */
    private static boolean picked(JsonObject parent, String name) {
        JsonObject value = object(parent, name);
        return value != null && !isBlank(string(value, "code")) && !"0".equals(string(value, "code"));
    }

    private static double number(JsonObject object, String name) {
        String value = string(object, name);
        try {
            return value == null ? 0 : Double.parseDouble(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Payload fields that are only the request's envelope, not the lead's data. */
    private static JsonObject withoutEnvelope(JsonObject payload) {
        JsonObject copy = payload.deepCopy();
        copy.remove("actionName");
        return copy;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> otps(GatewayStandIn server) {
        return (Map<String, String>) server.store.computeIfAbsent("newlead.otps", key -> new ConcurrentHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> verifiedMobiles(GatewayStandIn server) {
        return (Map<String, String>) server.store.computeIfAbsent("newlead.verifiedMobiles", key -> new ConcurrentHashMap<String, String>());
    }

    private static String newOtp() {
        return String.format(Locale.ENGLISH, "%06d", RANDOM.nextInt(1000000));
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject reply = new JsonObject();
        reply.add(name, items);
        return reply;
    }

    // ---- basic info ----

    private JsonObject cityBranch(GatewayStandIn.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("cityBranch", data.getAsJsonArray("cityBranch").deepCopy());
        reply.add("programType", new JsonArray());
        return GatewayStandIn.ok("Success", reply);
    }

    /** The names of the data list that contain the request's searchText (any case). */
    private JsonObject lookup(GatewayStandIn.Call call, String listName) {
        String searchText = string(call.payload, "searchText");
        String query = searchText == null ? "" : searchText.trim().toLowerCase(Locale.ENGLISH);
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(listName)) {
            JsonObject item = element.getAsJsonObject();
            if (string(item, "name").toLowerCase(Locale.ENGLISH).contains(query)
                    || string(item, "code").toLowerCase(Locale.ENGLISH).contains(query)) {
                matches.add(item.deepCopy());
            }
        }
        return GatewayStandIn.ok(matches.size() == 0 ? "No match found" : "Success", list("list", matches));
    }

    private static JsonObject mobileSendOtp(GatewayStandIn.Call call) {
        String mobileNumber = string(call.payload, "mobileNumber");
        if (mobileNumber == null || !mobileNumber.matches("[6-9][0-9]{9}")) {
            return GatewayStandIn.fail(500, "Enter a valid 10 digit mobile number");
        }
        otps(call.server).put(mobileNumber, newOtp());
        return GatewayStandIn.ok("OTP sent to XXXXXX" + mobileNumber.substring(6), null);
    }

    private static JsonObject mobileVerifyOtp(GatewayStandIn.Call call) {
        String mobileNumber = string(call.payload, "mobileNumber");
        String otp = mobileNumber == null ? null : otps(call.server).get(mobileNumber);
        if (otp == null || !otp.equals(string(call.payload, "otp"))) {
            return GatewayStandIn.fail(402, "Invalid OTP");
        }
        otps(call.server).remove(mobileNumber);
        String verifiedId = UUID.randomUUID().toString();
        verifiedMobiles(call.server).put(verifiedId, mobileNumber);
        JsonObject reply = new JsonObject();
        reply.addProperty("mobileVerifiedId", verifiedId);
        return GatewayStandIn.ok("Mobile number verified", reply);
    }

    /** Required basic info, or the first thing missing. */
    private static String missingBasicInfo(GatewayStandIn.Call call) {
        JsonObject basic = call.payload;
        if (!picked(basic, "borrowerType")) return "Select the borrower type";
        if (!picked(basic, "city") || !picked(basic, "branch")) return "Select the city and branch";
        if (!picked(basic, "employmentType")) return "Select the employment type";
        if (number(basic, "loanAmount") <= 0) return "Enter the loan amount";
        if (number(basic, "tenure") <= 0) return "Enter the tenure";
        String mobileNumber = string(basic, "mobileNumber");
        String verifiedId = string(basic, "mobileVerifiedId");
        if (mobileNumber == null || verifiedId == null || !mobileNumber.equals(verifiedMobiles(call.server).get(verifiedId))) {
            return "Verify the mobile number";
        }
        return null;
    }

    /**
     * Opens an application for the basic info (or updates the one named by "id"); the reply
     * carries the application id.
     */
    private static JsonObject basicInfo(GatewayStandIn.Call call) {
        String missing = missingBasicInfo(call);
        if (missing != null) {
            return GatewayStandIn.fail(500, missing);
        }
        String appId = string(call.payload, "id");
        JsonObject lead = LeadDecisionActions.lead(call.server, appId);
        if (lead == null) {
            if (appId != null) {
                return GatewayStandIn.fail(404, "No application " + appId);
            }
            appId = "APP" + NEXT_APPLICATION.incrementAndGet();
            lead = new JsonObject();
            lead.add("applicantModel", new JsonObject());
            lead.add("coApplicantModelList", new JsonArray());
            lead.add("coApplicantModel", new JsonObject());
            lead.addProperty("appId", appId);
            lead.addProperty("userName", string(call.payload, "userName"));
            lead.addProperty("latestStatus", "Basic info saved");
            call.server.store.put("lead/" + appId, lead);
        }
        JsonObject basicInfo = withoutEnvelope(call.payload);
        basicInfo.addProperty("id", appId);
        lead.getAsJsonObject("applicantModel").add("basicInfo", basicInfo);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", appId);
        return GatewayStandIn.ok("Basic info saved", reply);
    }

    // ---- personal info ----

    /** NSDL stand-in: a well-formed PAN is valid, in the name the request gives. */
    private static JsonObject pan(GatewayStandIn.Call call) {
        String panNumber = string(call.payload, "panNumber");
        JsonObject reply = new JsonObject();
        reply.addProperty("panNo", panNumber);
        if (panNumber == null || !panNumber.matches("[A-Z]{3}[ABCFGHLJPT][A-Z][0-9]{4}[A-Z]")) {
            reply.addProperty("responseOK", false);
            reply.addProperty("panStatus", "I");
            reply.addProperty("errorMsg", "Invalid PAN " + (panNumber == null ? "" : panNumber));
            return GatewayStandIn.ok("PAN verification failed", reply);
        }
        reply.addProperty("responseOK", true);
        reply.addProperty("panStatus", "E");
        reply.addProperty("panTitle", "Shri/Smt/Kumari");
        for (String name : new String[]{"firstName", "middleName", "lastName"}) {
            String value = string(call.payload, name);
            reply.addProperty(name, value == null ? null : value.trim().toUpperCase(Locale.ENGLISH));
        }
        reply.addProperty("panLastUpdate", "01/04/2020");
        return GatewayStandIn.ok("PAN verified", reply);
    }

    /** The format a document number must have, or null when any non-blank number will do. */
    private static String documentFormat(String code) {
        switch (code == null ? "" : code) {
            case "VOTER_ID":
                return "[A-Z]{3}[0-9]{7}";
            case "PASSPORT":
                return "[A-Z][0-9]{7}";
            case "DL":
                return "[A-Z]{2}[0-9]{2}[0-9A-Z]{9,13}";
            default:
                return null;
        }
    }

    /** The document-check stand-in: the number has its document's format and its extra fields. */
    private static JsonObject idVerify(GatewayStandIn.Call call) {
        JsonObject document = object(call.payload, "document");
        String code = string(document, "code");
        String number = string(call.payload, "documentNumber");
        if (code == null || isBlank(number)) {
            return GatewayStandIn.fail(500, "Select the document and enter its number");
        }
        String format = documentFormat(code);
        if (format != null && !number.trim().toUpperCase(Locale.ENGLISH).matches(format)) {
            return GatewayStandIn.fail(500, "Invalid " + string(document, "name") + " number");
        }
        if ("PASSPORT".equals(code) && (isBlank(string(call.payload, "fileNo")) || isBlank(string(call.payload, "dob")))) {
            return GatewayStandIn.fail(500, "The passport file number and date of birth are required");
        }
        if (("PNG_ID".equals(code) || "ELECTRICITY_BILL".equals(code)) && !picked(call.payload, "serviceProvider")) {
            return GatewayStandIn.fail(500, "Select the service provider");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "VALID");
        reply.addProperty("consumer_number", number);
        return GatewayStandIn.ok(string(document, "name") + " verified", reply);
    }

    private JsonObject pincode(GatewayStandIn.Call call) {
        String pincode = string(call.payload, "pincode");
        for (JsonElement element : data.getAsJsonArray("pincodes")) {
            if (element.getAsJsonObject().get("pincode").getAsString().equals(pincode)) {
                return GatewayStandIn.ok("Success", element.getAsJsonObject().deepCopy());
            }
        }
        return GatewayStandIn.ok("Pincode " + pincode + " is not serviceable", new JsonObject());
    }

    /** The entry of a co-applicant in the lead, made when missing. */
    private static JsonObject coApplicant(JsonObject lead, String userType) {
        JsonArray coApplicants = lead.getAsJsonArray("coApplicantModelList");
        for (JsonElement element : coApplicants) {
            if (userType.equals(string(element.getAsJsonObject(), "userType"))) {
                return element.getAsJsonObject();
            }
        }
        JsonObject coApplicant = new JsonObject();
        coApplicant.addProperty("userType", userType);
        coApplicants.add(coApplicant);
        return coApplicant;
    }

    /** Where a user type's personal and employment info live in the lead. */
    private static JsonObject person(JsonObject lead, String userType) {
        return userType == null || "APP".equals(userType) ? lead.getAsJsonObject("applicantModel") : coApplicant(lead, userType);
    }

    private static String customerName(JsonObject personal) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{"firstName", "middleName", "lastName"}) {
            String value = string(personal, part);
            if (!isBlank(value)) {
                name.append(name.length() > 0 ? " " : "").append(value.trim());
            }
        }
        return name.toString();
    }

    /**
     * Saves a borrower's personal info. The first save of a borrower asks the lead system for a
     * lead id, which answers later (a push message); the reply carries the request token.
     */
    private static JsonObject personalInfo(GatewayStandIn.Call call) throws Exception {
        String appId = string(call.payload, "id");
        JsonObject lead = LeadDecisionActions.lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        String userType = string(call.payload, "userType");
        boolean applicant = userType == null || "APP".equals(userType);
        JsonObject personal = withoutEnvelope(call.payload);
        JsonObject person = person(lead, userType);
        person.add("personalInfo", personal);

        String requestToken = UUID.randomUUID().toString();
        String requestType = applicant ? "LEAD" : "CO_APP_LEAD";
        String existingLeadId = applicant ? string(lead, "leadId") : string(person, "coAppLeadId");
        if (existingLeadId == null) {
            JsonObject sse = new JsonObject();
            sse.addProperty("appId", appId);
            sse.addProperty("empId", string(call.payload, "userName"));
            sse.addProperty("userType", applicant ? "APP" : userType);
            sse.addProperty("requestType", requestType);
            sse.addProperty("requestToken", requestToken);
            sse.addProperty("customerName", customerName(personal));
            boolean identified = personal.has("panVerified") && personal.get("panVerified").getAsBoolean()
                    || personal.has("form60Verified") && personal.get("form60Verified").getAsBoolean();
            if (!identified) {
                sse.addProperty("callBackResponseStatus", "error");
                sse.addProperty("message", "The borrower's PAN or Form 60 document is not verified");
            } else {
                String leadId = "LD" + NEXT_LEAD.incrementAndGet();
                if (applicant) {
                    lead.addProperty("leadId", leadId);
                    lead.addProperty("latestStatus", "Lead created");
                } else {
                    person.addProperty("coAppLeadId", leadId);
                    lead.addProperty("coAppLeadId", leadId);
                    sse.addProperty("coAppleadId", leadId);
                }
                sse.addProperty("leadId", applicant ? leadId : string(lead, "leadId"));
                sse.addProperty("callBackResponseStatus", "success");
                sse.addProperty("message", "Lead " + leadId + " created");
            }
            LeadDecisionActions.push(call, appId, sse);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("applicationId", appId);
        reply.addProperty("requestToken", requestToken);
        reply.addProperty("leadId", existingLeadId);
        reply.addProperty("applicantId", appId + "-" + (applicant ? "APP" : userType));
        reply.addProperty("sseConstantKeyRequestType", requestType);
        reply.addProperty("sseRequestUrl", call.server.streamUrl(requestType));
        return GatewayStandIn.ok("Personal info saved", reply);
    }

    // ---- employment ----

    private JsonObject companyLookup(GatewayStandIn.Call call) {
        String companyName = string(call.payload, "companyName");
        String query = companyName == null ? "" : companyName.trim().toLowerCase(Locale.ENGLISH);
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("companies")) {
            JsonObject company = element.getAsJsonObject();
            if (string(company, "name").toLowerCase(Locale.ENGLISH).contains(query)) {
                JsonObject match = new JsonObject();
                match.addProperty("code", string(company, "code"));
                match.addProperty("name", string(company, "name"));
                matches.add(match);
            }
        }
        return GatewayStandIn.ok(matches.size() == 0 ? "No company found" : "Success", list("result", matches));
    }

    /** The office e-mail's domain is one of the employer's (or any known company's when none is named). */
    private JsonObject emailInitialize(GatewayStandIn.Call call) {
        String email = string(call.payload, "officeEmailId");
        String employer = string(call.payload, "employerName");
        String domain = email == null || !email.contains("@") ? "" : email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ENGLISH);
        boolean exists = false;
        for (JsonElement element : data.getAsJsonArray("companies")) {
            JsonObject company = element.getAsJsonObject();
            boolean employerMatches = isBlank(employer) || string(company, "name").equalsIgnoreCase(employer.trim());
            for (JsonElement known : company.getAsJsonArray("domains")) {
                exists |= employerMatches && known.getAsString().equals(domain);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("domainExists", exists);
        return GatewayStandIn.ok(exists ? "E-mail domain verified" : "Unknown e-mail domain", reply);
    }

    private JsonObject epfAccount(String uan) {
        for (JsonElement element : data.getAsJsonArray("epfAccounts")) {
            if (element.getAsJsonObject().get("uan").getAsString().equals(uan)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject uanOtp(GatewayStandIn.Call call) {
        String uan = string(call.payload, "uanNumber");
        if (uan == null || !uan.matches("[0-9]{12}")) {
            return GatewayStandIn.fail(500, "Enter the 12 digit UAN");
        }
        if (epfAccount(uan) == null) {
            return GatewayStandIn.fail(404, "No EPF account for UAN " + uan);
        }
        otps(call.server).put(uan, newOtp());
        return GatewayStandIn.ok("OTP sent to the mobile number registered with the UAN", null);
    }

    /** The EPF passbook, once the UAN's OTP is right: the employer and the date of joining. */
    private JsonObject uanPassbook(GatewayStandIn.Call call) {
        String uan = string(call.payload, "uanNumber");
        String otp = uan == null ? null : otps(call.server).get(uan);
        if (otp == null || !otp.equals(string(call.payload, "otp"))) {
            return GatewayStandIn.fail(402, "Invalid OTP");
        }
        otps(call.server).remove(uan);
        JsonObject account = epfAccount(uan);
        JsonObject reply = new JsonObject();
        reply.addProperty("epfEmployerName", string(account, "employer"));
        reply.addProperty("epfDOJ", string(account, "dateOfJoining"));
        return GatewayStandIn.ok("UAN verified", reply);
    }

    /** Saves a borrower's employment: a salaried one needs a salary, a self-employed one a turnover or PAT. */
    private static JsonObject employmentInfo(GatewayStandIn.Call call) {
        String appId = string(call.payload, "id");
        JsonObject lead = LeadDecisionActions.lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        JsonObject employmentType = object(call.payload, "employmentType");
        String type = string(employmentType, "name");
        if (type == null) {
            return GatewayStandIn.fail(500, "Select the employment type");
        }
        boolean salaried = type.toLowerCase(Locale.ENGLISH).contains("salaried");
        if (salaried && number(call.payload, "grossSalary") <= 0 && number(call.payload, "netSalary") <= 0) {
            return GatewayStandIn.fail(500, "Enter the salary");
        }
        if (!salaried && number(call.payload, "businessTurnOver") <= 0 && number(call.payload, "annualPAT") <= 0) {
            return GatewayStandIn.fail(500, "Enter the business turnover or annual PAT");
        }
        person(lead, string(call.payload, "userType")).add("employmentInfo", withoutEnvelope(call.payload));
        return GatewayStandIn.ok("Employment details saved", null);
    }

    private static JsonObject assetDetails(GatewayStandIn.Call call) {
        String appId = string(call.payload, "id");
        JsonObject lead = LeadDecisionActions.lead(call.server, appId);
        if (lead == null) {
            return GatewayStandIn.fail(404, "No application " + appId);
        }
        lead.add("assetInfo", withoutEnvelope(call.payload));
        return GatewayStandIn.ok("Asset details saved", null);
    }
}
