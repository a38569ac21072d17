/*
 * Base for one download step: a subclass implements downloadData and works with the database,
 * preferences and data manager that setDataManager copies in. setDataManager must run before
 * downloadData, because the no-argument constructor leaves these fields null. Two helpers build
 * SQL IN placeholders and remove synced rows missing from a downloaded id list.
 */
package com.dalnobex.event.api;

import android.database.sqlite.SQLiteDatabase;

import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.remote.exception.WebServiceException;
import com.dalnobex.event.helper.mvp.IDataManager;

import java.util.List;

public abstract class ApiDownloadService {

    protected SQLiteDatabase db;
    protected AppPreferences appPreferences;
    protected IDataManager dataManager;

    public ApiDownloadService() {
        super();
    }

    public ApiDownloadService(IDataManager dataManager) {
        setDataManager(dataManager);
    }

    public void setDataManager(IDataManager dataManager) {
        this.db = dataManager.getSQLiteDatabase();
        this.appPreferences = dataManager.getAppPreferenceManager();
        this.dataManager = dataManager;
    }


    public abstract void downloadData() throws WebServiceException;

    /**
     * Builds one "?" per id, joined by commas, for binding in an IN clause; for example, three ids
     * give "?,?,?". Null or empty input returns null.
     */
    protected String prepareInArgument(String[] idList) {
        if (idList == null || idList.length == 0)
            return null;
        StringBuilder builder = new StringBuilder();
        for (String ignored : idList) {
            builder.append("?,");
        }
        return builder.deleteCharAt(builder.length() - 1).toString();
    }

    /**
     * Deletes rows whose fav_ex_is_synced is not 0 and whose ex_exhibitor_id is absent from
     * idList; rows with the flag at 0 stay. The ids are bound as arguments, one per placeholder.
     * An empty list deletes every row with a nonzero flag. It works on the db argument, not the
     * field.
     */
    protected void deleteList(SQLiteDatabase db, String table_name, List<String> idList) {
        final int listCount = idList.size();
        String condition;
        if(listCount > 0){
            final String[] argIdList = idList.toArray(new String[listCount]);

            condition = "ex_exhibitor_id" +
                    " NOT IN (" + prepareInArgument(argIdList) + ") AND "+ "fav_ex_is_synced"+
                    " <> 0";

            db.delete(
                    table_name,
                    condition,
                    argIdList);
        }else{


            db.delete(
                    table_name,
                    "fav_ex_is_synced" +
                            " <> 0",
                    null);
        }
    }

    public interface IDownloadDataReponse{
        Object getDownloadedData() throws WebServiceException;
    }

}
