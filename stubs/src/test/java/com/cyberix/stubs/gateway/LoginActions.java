package com.cyberix.stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gateway stand-in actions of sign-in, MPIN, password change and help / support tickets (see
 * GatewayStandIn for how actions are added): a plain sign-in server over the users it was given in
 * src/test/resources/gateway/users.json (LDAP employees and non-LDAP channel users).
 *
 * Rules: login checks the password (RSA-encrypted by the app); an LDAP user is told whether an MPIN
 * is registered for this device (not when forgotMpin), a channel user is sent a 4-digit OTP to the
 * mobile on record (a mobile the app sends must be that one). generateLoginOTP sends a new OTP,
 * verifyLoginOTP checks it (wrong: statusCode 402). createMpin needs a sign-in in this session and
 * a 6-digit MPIN; verifyMpin and changeMpin check the MPIN registered for the user and device.
 * channelUserKYC answers a channel user's masked mobile, updatePassword needs the OTP verified in
 * this session. sapphireAuthToken checks the credentials and issues a token with the incident
 * sub-categories; sapphireTicket keeps the ticket and answers its number.
 *
 * What a run or test may read: users (userName -> user, with its password and mpin), otps
 * (userName -> the last OTP sent) and tickets, in GatewayStandIn.store under "login.users",
 * "login.otps" and "login.tickets".
 */
public final class LoginActions implements GatewayStandIn.ActionSet {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject seed;

    public LoginActions() throws Exception {
        try (InputStream in = LoginActions.class.getResourceAsStream("/gateway/users.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("login", this::login);
        actions.put("generateLoginOTP", call -> {
            JsonObject user = user(call, string(call.payload, "userName"));
            if (user == null || !"nonldap".equals(string(user, "authType"))) {
                return GatewayStandIn.fail(500, "Invalid channel id");
            }
            sendOtp(call, user);
            return GatewayStandIn.ok("OTP sent to " + masked(string(user, "mobileNumber")), null);
        });
        actions.put("verifyLoginOTP", this::verifyLoginOtp);
        actions.put("createMpin", this::createMpin);
        actions.put("verifyMpin", call -> {
            JsonObject user = user(call, string(call.payload, "userName"));
            if (user == null || !mpinMatches(user, string(call.payload, "mpin"), string(call.payload, "secureId"))) {
                return GatewayStandIn.fail(500, "Invalid MPIN");
            }
            call.session.data.put("signedIn", string(user, "userName"));
            return GatewayStandIn.ok("Login successful", null);
        });
        actions.put("changeMpin", call -> {
            JsonObject user = user(call, string(call.payload, "userName"));
            String mpin = string(call.payload, "mpin");
            if (user == null || !mpinMatches(user, string(call.payload, "oldMpin"), string(call.payload, "secureId"))) {
                return GatewayStandIn.fail(500, "Invalid old MPIN");
            }
            if (mpin == null || !mpin.matches("\\d{6}")) {
                return GatewayStandIn.fail(500, "MPIN must be 6 digits");
            }
            user.addProperty("mpin", mpin);
            return GatewayStandIn.ok("MPIN changed successfully", null);
        });
        actions.put("channelUserKYC", call -> {
            JsonObject user = user(call, string(call.payload, "userName"));
            if (user == null || !"nonldap".equals(string(user, "authType"))) {
                return GatewayStandIn.fail(500, "Invalid channel id");
            }
            JsonObject data = new JsonObject();
            data.addProperty("userName", string(user, "userName"));
            data.addProperty("mobileNumber", masked(string(user, "mobileNumber")));
            return GatewayStandIn.ok("Success", data);
        });
        actions.put("updatePassword", call -> {
            String userName = string(call.payload, "userName");
            JsonObject user = user(call, userName);
            if (user == null || !userName.equals(call.session.data.get("otpVerified"))) {
                return GatewayStandIn.fail(500, "Please verify the OTP first");
            }
            String password = call.server.decryptRsa(string(call.payload, "password"));
            if (!password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!]).{8,}$")) {
                return GatewayStandIn.fail(500, "Password does not meet the password policy");
            }
            user.addProperty("password", password);
            call.session.data.remove("otpVerified");
            return GatewayStandIn.ok("Password changed successfully", null);
        });
        actions.put("sapphireHelpDetails", call -> GatewayStandIn.ok("Success", seed.getAsJsonObject("helpDetails").deepCopy()));
        actions.put("sapphireHelpDetailsPostLogin", call -> GatewayStandIn.ok("Success", seed.getAsJsonObject("helpDetails").deepCopy()));
        actions.put("sapphireAuthToken", call -> {
            JsonObject user = user(call, string(call.payload, "userName"));
            if (user == null || !string(user, "password").equals(call.server.decryptRsa(string(call.payload, "password")))) {
                return GatewayStandIn.fail(500, "Invalid user name or password");
            }
            String token = UUID.randomUUID().toString();
            call.server.store.put("login.sapphireToken." + token, string(user, "userName"));
            JsonObject data = new JsonObject();
            data.addProperty("authToken", token);
            data.add("subCategories", seed.getAsJsonArray("subCategories").deepCopy());
            return GatewayStandIn.ok("Success", data);
        });
        actions.put("sapphireTicket", this::sapphireTicket);
    }

    private JsonObject login(GatewayStandIn.Call call) throws Exception {
        JsonObject user = user(call, string(call.payload, "userName"));
        if (user == null) {
            return GatewayStandIn.fail(500, "Invalid user id");
        }
        if (!string(user, "password").equals(call.server.decryptRsa(string(call.payload, "password")))) {
            return GatewayStandIn.fail(500, "Invalid password");
        }
        boolean forgotMpin = call.payload.has("forgotMpin") && call.payload.get("forgotMpin").getAsBoolean();
        String userName = string(user, "userName");
        if ("nonldap".equals(string(user, "authType"))) {
            String mobile = string(call.payload, "channelUserMobileNo");
            if (mobile != null && !mobile.equals(string(user, "mobileNumber"))) {
                return GatewayStandIn.fail(500, "Mobile number is not registered for this channel id");
            }
            call.session.data.put("passwordVerified", userName);
            sendOtp(call, user);
        } else {
            call.session.data.put("signedIn", userName);
        }
        JsonObject data = loginData(user);
        data.getAsJsonObject("userData").addProperty("isMpinPresent",
                !forgotMpin && mpinMatches(user, string(user, "mpin"), string(call.payload, "secureId")));
        return GatewayStandIn.ok("Login successful", data);
    }

    private JsonObject verifyLoginOtp(GatewayStandIn.Call call) {
        String userName = string(call.payload, "userName");
        JsonObject user = user(call, userName);
        String otp = user == null ? null : otps(call).get(userName);
        if (otp == null || !otp.equals(string(call.payload, "otp"))) {
            return GatewayStandIn.fail(402, "Invalid OTP");
        }
        otps(call).remove(userName);
        call.session.data.put("otpVerified", userName);
        if (userName.equals(call.session.data.get("passwordVerified"))) {
            call.session.data.put("signedIn", userName);
        }
        return GatewayStandIn.ok("OTP verified", loginData(user));
    }

    private JsonObject createMpin(GatewayStandIn.Call call) {
        String userName = string(call.payload, "userName");
        JsonObject user = user(call, userName);
        String mpin = string(call.payload, "mpin");
        if (user == null || !userName.equals(call.session.data.get("signedIn"))) {
            return GatewayStandIn.fail(500, "Please login first");
        }
        if (mpin == null || !mpin.matches("\\d{6}")) {
            return GatewayStandIn.fail(500, "MPIN must be 6 digits");
        }
        user.addProperty("mpin", mpin);
        user.addProperty("mpinDevice", string(call.payload, "secureId"));
        return GatewayStandIn.ok("MPIN registered successfully", null);
    }

    private JsonObject sapphireTicket(GatewayStandIn.Call call) {
        Object userName = call.server.store.get("login.sapphireToken." + string(call.payload, "authToken"));
        if (userName == null) {
            return GatewayStandIn.fail(500, "Invalid auth token");
        }
        JsonObject subCategory = null;
        for (JsonElement element : seed.getAsJsonArray("subCategories")) {
            if (element.getAsJsonObject().get("subcategoryId").getAsString().equals(string(call.payload, "subCategoryId"))) {
                subCategory = element.getAsJsonObject();
            }
        }
        String description = string(call.payload, "description");
        if (subCategory == null || description == null || description.trim().isEmpty()) {
            return GatewayStandIn.fail(500, "Please give the incident category and a description");
        }
        List<JsonObject> tickets = tickets(call);
        JsonObject ticket = call.payload.deepCopy();
        String number = "SR" + (100001 + tickets.size());
        ticket.addProperty("ticketNumber", number);
        ticket.addProperty("raisedBy", userName.toString());
        tickets.add(ticket);
        return GatewayStandIn.ok("Ticket " + number + " raised for " + string(subCategory, "subcategoryName") + ".", null);
    }

    // ---- the user store ----

    /** The users, copied from the seed into the server's store on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> users(GatewayStandIn server, JsonObject seed) {
        return (Map<String, JsonObject>) server.store.computeIfAbsent("login.users", key -> {
            Map<String, JsonObject> users = new java.util.concurrent.ConcurrentHashMap<>();
            for (JsonElement element : seed.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject().deepCopy();
                users.put(user.get("userName").getAsString(), user);
            }
            return users;
        });
    }

    private JsonObject user(GatewayStandIn.Call call, String userName) {
        return userName == null ? null : users(call.server, seed).get(userName);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> otps(GatewayStandIn.Call call) {
        return (Map<String, String>) call.server.store.computeIfAbsent("login.otps", key -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> tickets(GatewayStandIn.Call call) {
        return (List<JsonObject>) call.server.store.computeIfAbsent("login.tickets", key -> new CopyOnWriteArrayList<>());
    }

    private static void sendOtp(GatewayStandIn.Call call, JsonObject user) {
        otps(call).put(string(user, "userName"), String.format("%04d", RANDOM.nextInt(10000)));
    }

    private static boolean mpinMatches(JsonObject user, String mpin, String secureId) {
        return mpin != null && mpin.equals(string(user, "mpin")) && java.util.Objects.equals(secureId, string(user, "mpinDevice"));
    }

    /** The app's Login: userName, userData and userType (the vertical). */
    private static JsonObject loginData(JsonObject user) {
        JsonObject userData = new JsonObject();
        userData.addProperty("authType", string(user, "authType"));
        userData.addProperty("enach_flag", user.get("enach_flag").getAsBoolean());
        userData.addProperty("econsent_flag", user.get("econsent_flag").getAsBoolean());
        userData.addProperty("perfios_flag", user.get("perfios_flag").getAsBoolean());
        userData.addProperty("isMpinPresent", string(user, "mpin") != null);
        JsonObject userType = new JsonObject();
        userType.addProperty("id", 1);
        userType.addProperty("name", string(user, "vertical"));
        userType.addProperty("code", string(user, "vertical"));
        JsonObject data = new JsonObject();
        data.addProperty("userName", string(user, "userName"));
        data.add("userData", userData);
        data.add("userType", userType);
        data.addProperty("enach_flag", user.get("enach_flag").getAsBoolean());
        data.addProperty("econsent_flag", user.get("econsent_flag").getAsBoolean());
        return data;
    }

    private static String masked(String mobile) {
        return "******" + mobile.substring(mobile.length() - 4);
    }

    private static String string(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
