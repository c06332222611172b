/*
 * Queues analytics events for upload and tracks which activities are visible so a session opens
 * and closes with the app's foreground use. Each event passes a session uniqueness check and then
 * goes to a single background worker thread, which writes it as a JSON row in the event table. A
 * flush request goes through the same queue, so rows from earlier events are stored before the
 * flush reads the table. A flush sends the stored events that belong to one profile to the REST
 * service and deletes rows once a send succeeds. The activity lifecycle callbacks keep a list of
 * started activities that decides when the session starts and when it is saved.
 */
package com.talbedor.sdk.core.event;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8Logger;
import com.talbedor.sdk.core.J8SharedPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class J8DeliveryClient implements Application.ActivityLifecycleCallbacks
{
    private final OkHttpClient okHttpClient;
    private final J8SessionManager j8SessionManager;
    private final J8ClientContext clientContext;
    private final J8SharedPreference sharedPreference;
    private final J8ClientConfiguration clientConfiguration;
    private final Context context;
    private final J8EventDao j8EventDao;
    private final J8DeliveryClient.Worker mWorker;
    private final int FLUSH_ENQUEUE = 0;
    private final int ENQUEUE_J8EVENTS = 1;
    // Hash codes of the currently started activities
    private final List<Integer> sparseArray = new ArrayList<>();

    /**
     * Owns one HandlerThread whose looper handles messages one at a time in arrival order, so
     * database inserts and uploads never run at the same time.
     */
    class Worker {
        private final Object lock = new Object();
        private Handler handler;

        private Worker() {
            HandlerThread handlerThread = new HandlerThread("com.talbedor.sdk.core.EventWorker", 1);
            handlerThread.start();
            this.handler = new J8DeliveryClient.Worker.WorkerHandler(handlerThread.getLooper());
        }

        /**
         * Sending happens under the lock, and a message is dropped with a warning instead of
         * posted when no handler is set.
         */
        void runMessage(Message message) {
            synchronized(this.lock) {
                if (this.handler == null) {
                    J8Logger.log("Worker dead, drop message", 2);
                } else {
                    this.handler.sendMessage(message);
                }

            }
        }

        class WorkerHandler extends Handler {

            public WorkerHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message message) {
                // Code 0 carries a J8Profile to flush and code 1 carries a J8Event to store,
                // matching the values set by flush and enqueueEvent.
                switch (message.what) {
                    case 0:
                        J8Logger.log("Worker flush message", 4);
                        this.postAllData((J8Profile)message.obj);
                        return;
                    case 1:
                        J8Event j8EventJson = (J8Event)message.obj;
                        J8Logger.log(String.format("Worker receive J8Event message %s", j8EventJson.toJson()), 4);
                        J8Logger.log("put event to database", 4);
                        // The event is stored as its JSON text together with the time it was
                        // written to the table.
                        J8EventJson j8Data = new J8EventJson(j8EventJson.toJson().toString(), System.currentTimeMillis());
                        J8DeliveryClient.this.j8EventDao.insertJ8Data(j8Data);
                        return;
                    default:
                        J8Logger.log("Worker receive Unknown message", 2);
                }
            }

            private void postAllData(J8Profile profile) {
                this.postData("events", profile);
            }

            /**
             * Reads every stored row, parses each back into JSON and records its row id at the
             * same index in deleteIds, so those rows can be deleted after a successful send.
             */
            private void postData(String requestKey, J8Profile profile) {
                List<J8EventJson> jsonArrayEvents = J8DeliveryClient.this.j8EventDao.queryTable();
                List<JSONObject> jsonArray = new ArrayList<>();
                int[] deleteIds = new int[jsonArrayEvents.size()];

                try {
                    for (int i = 0; i < jsonArrayEvents.size(); ++i) {
                        jsonArray.add(new JSONObject(jsonArrayEvents.get(i).getData()));
                        deleteIds[i] = jsonArrayEvents.get(i).getId();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Without a profile or any stored rows nothing is sent, and the table is left
                // unchanged for a later flush.
                if (profile == null || jsonArray.size() <= 0) {
                    return;
                }

                J8RestService j8RestService = new J8RestService(J8DeliveryClient.this.clientContext, J8DeliveryClient.this.okHttpClient);
                // When there is no connection the method returns before building the request, so
                // the rows stay queued.
                if (!j8RestService.checkConnection(J8DeliveryClient.this.context, J8DeliveryClient.this.clientConfiguration)) {
                    return;
                }

                JSONObject jo = new JSONObject();
                try {
                    JSONArray ja = new JSONArray();
                    JSONObject profileJson = profile.toJson();
                    Iterator<JSONObject> iterator = jsonArray.iterator();
                    while (iterator.hasNext()) {
                        JSONObject j8Json = iterator.next();
                        // Only events whose user_id equals the profile's id are sent; for profile
                        // id "42", an event with user_id "42" is included, while one with another
                        // id or no user_id is left out.
                        if (j8Json.has("user_id") && j8Json.getString("user_id").equals(profileJson.getString("id"))) {
                            ja.put(j8Json);
                        }
                    }

                    JSONArray jsonData = new JSONArray();
                    jsonData.put(profileJson);
                    jo.put("profiles", jsonData);
                    jo.put(requestKey, ja);
                    J8Logger.log("Send JSON :", 4);
                    J8Logger.log(jo.toString(), 4);

                    // A failed send returns before deletion, so the rows are retried on the next
                    // flush, while an empty batch skips the request and goes straight to deletion.
                    if (ja.length() != 0 && !j8RestService.sendData(J8DeliveryClient.this.generateEndPoint(requestKey), jo)) {
                        return;
                    }

                    J8DeliveryClient.this.j8EventDao.removeData(deleteIds);
                    // A large batch may leave more rows in the table, so continue with those
                    if (jsonArray.size() >= 200) {
                        // Each recursive call queries the table again, and the chain stops when a
                        // read returns fewer than 200 rows, the connection check fails or a send
                        // fails.
                        this.postData(requestKey, profile);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lifecycle callbacks are registered on the Application reached from the given context, and an
     * Activity is replaced by its Application, so the stored context does not hold the activity.
     */
    J8DeliveryClient(Context context, J8ClientConfiguration clientConfiguration, J8SessionManager j8SessionManager, OkHttpClient okHttpClient, J8ClientContext clientContext, J8SharedPreference sharedPreference, J8Database j8Database) {
        this.j8SessionManager = j8SessionManager;
        this.okHttpClient = okHttpClient;
        this.clientContext = clientContext;
        if (context instanceof Application) {
            this.context = context;
            ((Application)context).registerActivityLifecycleCallbacks(this);
        } else if (context instanceof Activity) {
            this.context = ((Activity)context).getApplication();
            ((Activity)context).getApplication().registerActivityLifecycleCallbacks(this);
        } else {
            this.context = context;
            Context appContext = context.getApplicationContext();
            // For any other context, callbacks are registered only if its application context is
            // an Application, so session tracking may not run.
            if (appContext instanceof Application) {
                ((Application)appContext).registerActivityLifecycleCallbacks(this);
            }
        }

        // A null configuration is replaced with a default one, so generateEndPoint and the
        // connection check always have a configuration.
        if (clientConfiguration == null) {
            this.clientConfiguration = new J8ClientConfiguration();
            J8Logger.log("J8 Client configuration not provided, default configuration will be used.", 2);
        } else {
            this.clientConfiguration = clientConfiguration;
        }

        this.sharedPreference = sharedPreference;
        this.j8EventDao = j8Database.getJ8Dao();
        // Creating the worker starts its background thread, so messages can be queued as soon as
        // the constructor returns.
        this.mWorker = new J8DeliveryClient.Worker();
    }

    /**
     * The session id is attached before the uniqueness check, and an event that fails the check is
     * only logged, never queued.
     */
    final void enqueueEvent(J8Event event) {
        event.addSessionId(this.j8SessionManager);
        if (this.j8SessionManager.isUniqueEvent(event)) {
            J8Logger.log("Send J8Event to Worker", 4);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = event;
            this.mWorker.runMessage(msg);
            return;
        }

        JSONObject eventJson = event.toJson();
        if (eventJson != null) {
            J8Logger.log("Ignore unique event " + eventJson.toString(), 4);
        }
    }

    /**
     * The flush message is queued behind any events already sent to the worker, so those events
     * are in the table when the upload reads it.
     */
    public final void flush(J8Profile j8Profile) {
        J8Logger.log("Send flush message to Worker", 4);
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = j8Profile;
        this.mWorker.runMessage(msg);
    }

    private String generateEndPoint(String requestKey) {
        // The endpoint is the base URL joined directly to the app id, then "/" and the key; with
        // base "B", app id "A" and key "events" it is "BA/events".
        return this.clientConfiguration.getApiEnvironmentURL() + this.clientContext.getAppId() + "/" + requestKey;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // remove(Object) deletes one matching hash code, and the session is saved only when no
        // started activities remain.
        this.sparseArray.remove(Integer.valueOf(activity.hashCode()));
        if (this.sparseArray.size() == 0) {
            this.j8SessionManager.saveSession();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A session starts only on the first visible activity; when A and then B start, only A
        // starts the session, and stopping A leaves one entry, so only stopping B saves it.
        if (this.sparseArray.size() == 0) {
            this.j8SessionManager.startSession();
        }
        this.sparseArray.add(Integer.valueOf(activity.hashCode()));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }
}
