/*
 * Declares the reads and writes on the two master tables: inserts of data rows and keys, lookups
 * by type, by type and scheme, or by key, a row count, and bulk deletes of each table.
 */
package com.cyberix.gelsalesapp.database;

import java.util.List;

public interface MasterDataDao {

    public void insert(MasterData... masterData);

    public void insertMasterKeys(MasterKey... masterKey);

    public List<MasterData> getMasterDataByType(String masterType);

    public List<MasterData> getMasterDataByTypeAndScheme(String masterType, String schemeId);

    public List<MasterData> getAllMasterData();

    public String getMasterKeyValue(String key);

    public int getMasterDataCount();

    void deleteAllMasterData();

    void deleteAllMasterKeys();

}
