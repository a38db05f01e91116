/*
 * A plain mutable bean for one row of master_data_table. It holds a row id, a numeric id, a master
 * type, a code and a value, and toString prints all five.
 */
package com.cyberix.gelsalesapp.database;

public final class MasterData {

    /**
     * Stored in the autoincrement primary-key column rowId of master_data_table.
     */
    private int rowId;

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    private long id;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    /**
     * master_data_table declares masterType, code and value NOT NULL, so SQLite rejects a row that
     * leaves any of them null.
     */
    public String masterType;

    public void setMasterType(String masterType) {
        this.masterType = masterType;
    }

    public String code;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
       // A null string field prints as 'null' inside the quotes.
       StringBuilder stringBuilder = new StringBuilder();
       stringBuilder.append("MasterData{").append("rowId=").append(rowId);
        stringBuilder.append(", id=").append(id);
        stringBuilder.append(", masterType='").append(masterType).append("'");
        stringBuilder.append(", code='").append(code).append("'");
        stringBuilder.append(", value='").append(value).append("'");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

}
