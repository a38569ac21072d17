/*
 * Runs a list of download services, each a class extending ApiDownloadService, that share one
 * IDataManager. It can run them on a background thread and report through APIDownloadCallBack, or
 * run them on the caller's thread and throw on failure. Each service class is created by
 * reflection with its no-argument constructor, given the data manager through setDataManager, then
 * asked to downloadData, one after another in array order. The static getters supply the service
 * lists a caller passes in, and downloadAllData falls back to the guest list when given null.
 */
package com.dalnobex.event.api;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalnobex.event.R;
import com.dalnobex.event.dao.remote.ModuleDownload;
import com.dalnobex.event.dao.remote.exception.WebServiceException;
import com.dalnobex.event.helper.mvp.IDataManager;

public class ApiDownloadManager {

    private static final String TAG = "ApiDownloadManager";

    /**
     * Shared by every service this manager creates; each service reads its database and
     * preferences from it in setDataManager.
     */
    private final IDataManager dataManager;

    public ApiDownloadManager(IDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public static Class<?>[] getGuestApiServices() {
        return new Class<?>[] { ModuleDownload.class
        };
    }

    public static Class<?>[] getAllApiServices() {
        return new Class<?>[] {
                ModuleDownload.class};
    }

    /**
     * Returns at once: the work runs on a new thread, and one callback method fires when it ends.
     * The first service that throws stops the loop, so services later in the array do not run.
     */
    public void downloadAllData(Class<?>[] apiServices,
                                final APIDownloadCallBack apiDownloadCallBack){
        Thread threadDownload = new Thread(new Runnable() {

            // Field initializers run when the anonymous Runnable is built, which happens on the
            // thread calling downloadAllData. So this Handler binds to that thread's Looper and
            // the callbacks run there; a calling thread without a Looper makes the construction
            // throw.
            final Handler handler = new Handler(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message message) {

                    String errorMsg = (String)message.obj;

                    // 200 means every service finished. A 401 or 503 from a WebServiceException
                    // goes to onTokenExpired. Anything else, including the 500 set for reflection
                    // and other errors, goes to onFailed.
                    switch (message.what){

                        case 200:
                                apiDownloadCallBack.onSuccess();
                            break;
                        case 401:
                        case 503:
                            Log.d(TAG, "####Api Error => " + errorMsg + " - "
                                    + "[" + message.what + "]");
                                apiDownloadCallBack.onTokenExpired(errorMsg);
                            break;
                        default:
                            Log.e(TAG,"####downloadAllErrorMsg "+errorMsg);
                                apiDownloadCallBack.onFailed(errorMsg);
                            break;

                    }
                    return false;
                }
            });

            public void run() {
                Log.i(TAG, "api download started..." );
                Class<?>[] _apiServiceList  = apiServices;
                if(_apiServiceList == null){
                    _apiServiceList = ApiDownloadManager.getGuestApiServices();
                }

                // One message is filled in and sent once after the loop, whatever the outcome. An
                // empty array, as from getCredentialApiServices, skips the loop and still reports
                // 200.
                Message msg = handler.obtainMessage();
                try {
                    for (Class<?> _apiService : _apiServiceList) {
                        ApiDownloadService downloadService = (ApiDownloadService) _apiService.newInstance();
                        downloadService.setDataManager(dataManager);
                        downloadService.downloadData();
                    }
                    msg.what = 200;
                }
                catch (WebServiceException err){
                    msg.what = err.getStatusCode();
                    msg.obj = err.getMessage();
                }
                catch(Exception err){
                    if(err instanceof InstantiationException){
                        msg.obj = "Failed to instantiate - "
                                + err.getClass().getSimpleName();
                    }
                    else if(err instanceof IllegalAccessException){
                        msg.obj = "Illegal Access - "
                                + err.getClass().getSimpleName();
                    }else{
                        msg.obj = err.getMessage();
                    }
                    msg.what = 500;
                }
                handler.sendMessage(msg);
                Log.i(TAG, "api download end..." );
            }
        });

        threadDownload.start();
    }

    /**
     * Blocking variant that fails fast with a 500 WebServiceException when offline, before any
     * service is created. Reflection failures are rethrown as plain Exceptions with a short
     * message, and a WebServiceException from a service passes through unchanged.
     */
    public void syncData(Class<?>... apiServices) throws Exception {

        if(!dataManager.isNetworkConnected()){
            throw new WebServiceException(dataManager.getStringRes(R.string.no_internet), 500);
        }
        try {
            for (Class<?> apiService : apiServices) {

                ApiDownloadService downloadService = (ApiDownloadService) apiService.newInstance();
                downloadService.setDataManager(dataManager);
                downloadService.downloadData();
            }
        } catch (InstantiationException e) {
            throw new Exception("Failed to instantiate - "
                    + e.getClass().getSimpleName());
        } catch (IllegalAccessException e) {
            throw new Exception("Illegal Access - "
                    + e.getClass().getSimpleName());
        }
    }
    /**
     * Runs the same offline check and service loop as syncData, with the list given as an array.
     */
    public void syncDataWithCallBack(Class<?>[] apiServices,APIDownloadCallBack callBack) throws Exception {

        if(!dataManager.isNetworkConnected()){
            throw new WebServiceException(dataManager.getStringRes(R.string.no_internet), 500);
        }
        try {
            for (Class<?> apiService : apiServices) {
                ApiDownloadService downloadService = (ApiDownloadService) apiService.newInstance();
                downloadService.setDataManager(dataManager);
                downloadService.downloadData();
            }
        } catch (InstantiationException e) {
            throw new Exception("Failed to instantiate - "
                    + e.getClass().getSimpleName());
        } catch (IllegalAccessException e) {
            throw new Exception("Illegal Access - "
                    + e.getClass().getSimpleName());
        }
    }

    public static Class<?>[] getCredentialApiServices() {
        return new Class<?>[] {        };
    }

    /**
     * Receives the outcome of downloadAllData on the Handler's thread; which method fires depends
     * on the status code set in run.
     */
    public interface APIDownloadCallBack {

        void onSuccess();
        void onFailed(String errorMsg);
        void onTokenExpired(String errorMsg);
    }

}
