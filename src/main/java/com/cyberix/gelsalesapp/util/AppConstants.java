/*
 * Holds app-wide string constants: tag and key names, applicant and stage labels, and a built-in
 * master data JSON document. Most values are assigned in the static initializer, which runs once
 * when the class is first used, so they are set before any caller reads them. The public ones are
 * plain static fields that callers read directly.
 */
package com.cyberix.gelsalesapp.util;

public final class AppConstants {
   public static String APPLICANT_TYPE;
   public static String BRE_STAGE_1;
   public static String BRE_STAGE_2;
   public static final AppConstants INSTANCE = new AppConstants();
   public static String MASTER_DATA_JSON;
   private static String MAX_COUNT;
   private static String SEARCH_LEAD_ID = "search_lead_id";
   private static String TAG_DOC_COUNT;
   private static String TAG_IS_WATERMARK;
   public static final String CO_APPLICANT = "Co-Applicant";
   public static String DOCUMENT_CHECKLIST;
   private static String IMAGE_DIRECTORY;

   static {
      IMAGE_DIRECTORY = "IMAGE_DIRECTORY";
      MAX_COUNT = "DOC_MAX_COUNT";
      TAG_DOC_COUNT = "DOC_COUNT";
      TAG_IS_WATERMARK = "isWaterMark";
      SEARCH_LEAD_ID = "search_lead_id";
      APPLICANT_TYPE = "Applicant";
      BRE_STAGE_1 = "BRE 1";
      DOCUMENT_CHECKLIST = "Document Check-List";
      BRE_STAGE_2 = "BRE 2";
      // A JSON object whose arrays type, idProof, address and product list selectable options as
      // small objects.
      MASTER_DATA_JSON = "{\n\n    \"type\":[\n        {\n            \"id\":1,\n            \"name\":\"ITR Surrogate\",\n            \"code\":\"1\"\n        },\n        {\n            \"id\":2,\n            \"name\":\"Banking Surrogate\",\n            \"code\":\"2\"\n        },\n        {\n            \"id\":3,\n            \"name\":\"Repayment Surrogate\",\n            \"code\":\"3\"\n        }\n    ],\n    \"idProof\":[\n        {\n            \"id\":1,\n            \"name\":\"PAN\",\n            \"code\":\"1\"\n        },\n        {\n            \"id\":2,\n            \"name\":\"Aadhaar\",\n            \"code\":\"2\"\n        }\n    ],\n    \"address\":[\n        {\n            \"id\":1,\n            \"name\":\"PAN\",\n            \"code\":\"1\"\n        },\n        {\n            \"id\":2,\n            \"name\":\"Aadhaar\",\n            \"code\":\"2\"\n        },\n        {\n            \"code\":3,\n            \"value\":\"Voter ID\"\n        }\n    ],\n    \"product\":[\n        {\n            \"id\":1,\n            \"name\":\"Home Loan\",\n            \"code\":\"1\"\n        },\n        {\n            \"id\":2,\n            \"name\":\"Loan against property\",\n            \"code\":\"2\"\n        }\n    ]\n\n}";
   }

   private AppConstants() {
   }

   /**
    * Instance accessor, reached through INSTANCE because the constructor is private; it returns
    * search_lead_id.
    */
   public final String getSearchLeadId() {
      return SEARCH_LEAD_ID;
   }
}
