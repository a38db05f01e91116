/*
 * Plain holder for one key/value pair of master_key_table plus its database rowId. Only key and
 * value carry @Expose, so a Gson instance built to require that annotation reads and writes just
 * those two fields.
 */
package com.cyberix.gelsalesapp.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MasterKey {
   private int rowId;
   @Expose
   @SerializedName("key")
   public String key;
   @Expose
   @SerializedName("value")
   public String value;

   public final int getRowId() {
      return this.rowId;
   }

   public final void setKey(String key) {
      this.key = key;
   }

   public final void setValue(String value) {
      this.value = value;
   }

   /**
    * Builds text such as MasterKey(rowId=3, key='k', value='v'); a null field prints as null
    * inside the quotes.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MasterKey(rowId=");
      builder.append(this.rowId);
      builder.append(", key='");
      String text = this.key;
      builder.append(text);
      builder.append("', value='");
      text = this.value;
      builder.append(text);
      builder.append("')");
      return builder.toString();
   }
}
