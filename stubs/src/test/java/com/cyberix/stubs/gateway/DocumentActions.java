package com.cyberix.stubs.gateway;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gateway stand-in actions of the document check-list upload (see GatewayStandIn for how actions
 * are added): DocCheckList, sent to doc-upload, keeps the PDFs it receives for the lead, in
 * {@link GatewayStandIn#store} under "documents/<leadId>" (a list of {@link Document}), and answers
 * with the upload result the app decrypts. A request with no lead, no file, or a file that is not a
 * PDF is refused.
 */
public final class DocumentActions implements GatewayStandIn.ActionSet {

    /** One uploaded PDF and where it came from. */
    public static final class Document {
        public final String leadId;
        public final String documentType;
        public final String activityId;
        public final byte[] pdf;

        Document(String leadId, String documentType, String activityId, byte[] pdf) {
            this.leadId = leadId;
            this.documentType = documentType;
            this.activityId = activityId;
            this.pdf = pdf;
        }

        /** Pages of the PDF, counted from its page objects. */
        public int pageCount() {
            Matcher matcher = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
            int pages = 0;
            while (matcher.find()) {
                pages++;
            }
            return pages;
        }
    }

    @Override
    public void register(Map<String, GatewayStandIn.Action> actions) {
        actions.put("DocCheckList", DocumentActions::docCheckList);
    }

    @SuppressWarnings("unchecked")
    private static JsonObject docCheckList(GatewayStandIn.Call call) {
        String leadId = HomeActions.string(call.payload, "leadId");
        if (leadId == null || leadId.isEmpty() || "null".equals(leadId)) {
            return GatewayStandIn.fail(400, "Lead id is required");
        }
        if (call.files.isEmpty()) {
            return GatewayStandIn.fail(400, "No document received");
        }
        List<Document> received = new ArrayList<>();
        for (byte[] file : call.files) {
            if (!new String(file, 0, Math.min(file.length, 5), StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                return GatewayStandIn.fail(415, "Only PDF documents are accepted");
            }
            received.add(new Document(leadId, HomeActions.string(call.payload, "documentType"),
                    HomeActions.string(call.payload, "activityId"), file));
        }
        ((List<Document>) call.server.store.computeIfAbsent("documents/" + leadId, key -> new java.util.concurrent.CopyOnWriteArrayList<Document>()))
                .addAll(received);
        return GatewayStandIn.ok(received.size() + " document(s) uploaded for lead " + leadId, null);
    }
}
