/*
 * Declares the Room database and hands out one shared instance, built on first use from the
 * application context under the file name hl_database. The DAO accessor is abstract, left for the
 * generated subclass. Because destructive migration is enabled, a schema version change drops and
 * recreates the tables and does not carry rows over. Two nested AsyncTask classes each take the
 * DAO from a database and insert their arguments off the calling thread.
 */
package com.cyberix.gelsalesapp.database;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MyRoomDatabase extends RoomDatabase {
    /**
     * Repository overwrites this with the device id before it calls getInstance.
     */
    static String databaseKey = "";
    static char[] databaseKeyChars = databaseKey.toCharArray();

    public abstract MasterDataDao getMasterDataDao();


    private static MyRoomDatabase INSTANCE;

    /**
     * Builds from the application context so the database never keeps an Activity alive. The lock
     * covers the check, the build and the assignment.
     */
    public static MyRoomDatabase getInstance(final Context context) {
        synchronized (MyRoomDatabase.class) {
            if (INSTANCE == null) {
                // With fallbackToDestructiveMigration, a version with no matching migration wipes
                // both tables and does not fail the open.
                INSTANCE = (MyRoomDatabase) Room.databaseBuilder(context.getApplicationContext(),
                        MyRoomDatabase.class, "hl_database")
                        .fallbackToDestructiveMigration()
                        .build();
            }
        }
        return INSTANCE;
    }


    private static RoomDatabase.Callback sRoomDatabaseCallback =
        new RoomDatabase.Callback() {

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            super.onOpen(db);
            new InsertMasterDataTask(INSTANCE).execute();
            new InsertMasterKeyTask(INSTANCE).execute();
        }
    };



    /**
     * The DAO is fetched in the constructor on the calling thread. Only the insert runs in the
     * background.
     */
    private static class InsertMasterDataTask extends AsyncTask<MasterData, Void, Void> {

        private final MasterDataDao mMasterDataDao;

        InsertMasterDataTask(MyRoomDatabase db) {
            mMasterDataDao = db.getMasterDataDao();
        }

        @Override
        protected Void doInBackground(final MasterData... params) {
            mMasterDataDao.insert(params);
            return null;
        }
    }


    private static class InsertMasterKeyTask extends AsyncTask<MasterKey, Void, Void> {

        private final MasterDataDao mMasterDataDao;

        InsertMasterKeyTask(MyRoomDatabase db) {
            mMasterDataDao = db.getMasterDataDao();
        }

        @Override
        protected Void doInBackground(final MasterKey... params) {
            mMasterDataDao.insertMasterKeys(params[0]);
            return null;
        }
    }
}
