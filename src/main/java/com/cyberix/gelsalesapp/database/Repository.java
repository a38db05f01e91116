/*
 * Wraps MasterDataDao for callers. The constructor stores the device id in
 * MyRoomDatabase.databaseKey, then gets the shared database and keeps its DAO. Each read starts an
 * AsyncTask and blocks the calling thread on get() until the background query returns. Inserts and
 * deletes start a task and return at once, before the write has happened. Each nested task is
 * static and holds only the DAO and its own arguments.
 */
package com.cyberix.gelsalesapp.database;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.gelsalesapp.util.AppLogger;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class Repository {

        private MasterDataDao masterDataDao;

        private List<MasterData> mAllMasterData;
        private int noOfRow;
        private int rowCount;

        public Repository(Application application) {
            Context context = (Context) application;
            // Runs on every construction, but getInstance builds the database only once, so only
            // the first Repository's assignment comes before the build.
            MyRoomDatabase.databaseKey = DeviceIdProvider.getDeviceId(context);
            MyRoomDatabase db = MyRoomDatabase.getInstance(context);
            masterDataDao = db.getMasterDataDao();
        }

        public String getMasterKeyValue(String key) {
            String keyVal = null;
            try {
                // keyVal is a local, so an interrupt or a failed query logs the exception and
                // returns null.
                keyVal = new GetMasterKeyValueTask(masterDataDao, key).execute().get();
            } catch (InterruptedException | ExecutionException e) {
                AppLogger.logException("Repository", e);
            }
            return keyVal;
        }

        public List<MasterData> getMasterList() {
            try {
                // mAllMasterData is shared by all three list methods. On an exception, this
                // returns the list from whichever of them last succeeded, or null if none has.
                mAllMasterData = new GetAllMasterDataTask(masterDataDao).execute().get();
            } catch (InterruptedException | ExecutionException e) {
                AppLogger.logException("Repository", e);
            }
            return mAllMasterData;
        }

        public int getMasterListCount() {
            try {
                // The Integer from the task is unboxed into noOfRow. On an exception the previous
                // count is returned, which is 0 before any success.
                noOfRow = new GetMasterCountTask(masterDataDao).execute().get();
            } catch (InterruptedException | ExecutionException e) {
                AppLogger.logException("Repository", e);
            }
            return noOfRow;
        }

        public void deleteAllData(){
            // Returns without waiting, so a read made straight after this may still see the old
            // rows.
            new DeleteAllMasterDataTask(masterDataDao).execute();
        }

        public void deleteAllKey(){
            new DeleteAllMasterKeysTask(masterDataDao).execute();
        }

        public List<MasterData> getMasterList(String masterDataType) {
            try {
                mAllMasterData = new GetMasterDataByTypeTask(masterDataDao,masterDataType).execute().get();
            } catch (InterruptedException | ExecutionException e) {
                AppLogger.logException("Repository", e);
            }
            return mAllMasterData;
        }

        public List<MasterData> getMasterListConditioned(String masterDataType, String schemeId) {
            try {
                mAllMasterData = new GetMasterDataByTypeAndSchemeTask(masterDataDao,masterDataType, schemeId).execute().get();
            } catch (InterruptedException | ExecutionException e) {
                AppLogger.logException("Repository", e);
            }
            return mAllMasterData;
        }

        public void insert(MasterData... masterData){
            // The varargs array goes to the task unchanged and reaches dao.insert as one array.
            new InsertMasterDataTask(masterDataDao).execute(masterData);
        }

        public void insertMasterKey(MasterKey... masterKey){
            new InsertMasterKeyTask(masterDataDao).execute(masterKey);
        }

        public MasterDataDao getMasterDataDao() {
            return masterDataDao;
        }

        /**
         * Later calls use the new DAO. A task already started keeps the DAO it captured in its
         * final field.
         */
        public void setMasterDataDao(MasterDataDao masterDataDao) {
            this.masterDataDao = masterDataDao;
        }

        /**
         * Being static, the task holds no reference to the Repository.
         */
        private static final class InsertMasterDataTask extends AsyncTask<MasterData, Void, Void> {

            private final MasterDataDao mAsyncTaskDao;

            InsertMasterDataTask(MasterDataDao dao) {
                mAsyncTaskDao = dao;
            }


            @Override
            protected Void doInBackground(final MasterData... params) {
                mAsyncTaskDao.insert(params);
                return null;
            }
        }

        private static final class InsertMasterKeyTask extends AsyncTask<MasterKey, Void, Void> {

            private final MasterDataDao mAsyncTaskDao;

            InsertMasterKeyTask(MasterDataDao dao) {
                mAsyncTaskDao = dao;
            }


            @Override
            protected Void doInBackground(final MasterKey... params) {
                mAsyncTaskDao.insertMasterKeys(params);
                return null;
            }
        }

        private static final class DeleteAllMasterDataTask extends AsyncTask<Void, Void, Void> {

            private final MasterDataDao mAsyncTaskDao;

            DeleteAllMasterDataTask(MasterDataDao dao) {
                mAsyncTaskDao = dao;
            }
            @Override
            protected Void doInBackground(final Void... voids) {
                mAsyncTaskDao.deleteAllMasterData();
                return null;
            }
        }

        private static final class DeleteAllMasterKeysTask extends AsyncTask<Void, Void, Void> {

            private final MasterDataDao mAsyncTaskDao;

            DeleteAllMasterKeysTask(MasterDataDao dao) {
                mAsyncTaskDao = dao;
            }
            @Override
            protected Void doInBackground(final Void... voids) {
                mAsyncTaskDao.deleteAllMasterKeys();
                return null;
            }
        }

        private static final class GetAllMasterDataTask extends AsyncTask<Void, Void, List<MasterData>> {

            private final MasterDataDao mAsyncTaskDao;

            GetAllMasterDataTask(MasterDataDao dao) {
                mAsyncTaskDao = dao;
            }

            @Override
            protected List<MasterData> doInBackground(final Void... voids) {
                return mAsyncTaskDao.getAllMasterData();
            }
        }

        private static final class GetMasterDataByTypeTask extends AsyncTask<Void, Void, List<MasterData>> {

            private final MasterDataDao mAsyncTaskDao;
            /**
             * The type is captured at construction, because the task's own parameters are Void.
             */
            private final String mMasterDataType;

            GetMasterDataByTypeTask(MasterDataDao dao, String masterDataType) {
                mAsyncTaskDao = dao;
                mMasterDataType = masterDataType;
            }

            @Override
            protected List<MasterData> doInBackground(final Void... voids) {
                return mAsyncTaskDao.getMasterDataByType(mMasterDataType);
            }
        }
    /**
     * Carries both the type and the scheme id to the DAO query.
     */
    private static final class GetMasterDataByTypeAndSchemeTask extends AsyncTask<Void, Void, List<MasterData>> {

        private final MasterDataDao mAsyncTaskDao;
        private final String mMasterDataType;
        private final String schemeId;

        GetMasterDataByTypeAndSchemeTask(MasterDataDao dao, String masterDataType, String schemeId) {
            mAsyncTaskDao = dao;
            mMasterDataType = masterDataType;
            this.schemeId = schemeId;
        }

        @Override
        protected List<MasterData> doInBackground(final Void... voids) {
            return mAsyncTaskDao.getMasterDataByTypeAndScheme(mMasterDataType,schemeId);
        }
    }


        private static final class GetMasterKeyValueTask extends AsyncTask<Void, Void, String> {

            private final MasterDataDao mAsyncTaskDao;
            private final String key;

            GetMasterKeyValueTask(MasterDataDao dao, String key) {
                mAsyncTaskDao = dao;
                this.key = key;
            }

            @Override
            protected String doInBackground(final Void... voids) {
                return mAsyncTaskDao.getMasterKeyValue(key);
            }
        }

    /**
     * The DAO's int count is boxed to Integer as the task result, then unboxed again in
     * getMasterListCount.
     */
    private static final class GetMasterCountTask extends AsyncTask<Void, Void, Integer> {

        private final MasterDataDao mAsyncTaskDao;

        GetMasterCountTask(MasterDataDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final Void... voids) {
            return mAsyncTaskDao.getMasterDataCount();
        }
    }

}
