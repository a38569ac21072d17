package com.dalnobex.event.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dalnobex.event.helper.mvp.ICredentialCallback;

/**
 * Handler callback for the DAOs' background answers. A DAO puts "SUCCESS" and "MESSAGE" in the
 * message's data and its status code either under "response_code" or in what; handleMessage
 * reads them into isSuccess, message and responseCode before receiveMessage runs, and a 401 (the session is gone) logs the
 * user out through the credential callback.
 */
public abstract class MyHandlerImpl implements Handler.Callback {

    private final ICredentialCallback credentialCallback;
    protected boolean isSuccess;
    protected String message;
    protected int responseCode;

    public MyHandlerImpl(ICredentialCallback credentialCallback) {
        this.credentialCallback = credentialCallback;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        isSuccess = bundle.getBoolean("SUCCESS", false);
        message = bundle.getString("MESSAGE");
        // A response_code in the data wins over what. Without it, what is taken as the status.
        responseCode = bundle.containsKey("response_code") ? bundle.getInt("response_code") : msg.what;
        // Only a failed answer with 401 logs out, and only when a callback was given.
        // receiveMessage still runs afterwards.
        if (!isSuccess && responseCode == 401 && credentialCallback != null) {
            credentialCallback.forceLogOut(message);
        }
        receiveMessage(msg);
        // Returning true marks the message handled, so the Handler does not handle it again.
        return true;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    protected void receiveMessage(Message msg) {
    }
}
