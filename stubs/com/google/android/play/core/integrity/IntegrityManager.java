// Stand-in for Play Integrity's IntegrityManager. The Play service that vouches for the app can't
// be had, so each token request is answered with a plain unsigned token made from it: the nonce,
// the cloud project number when given, and the app's package name.
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IntegrityManager {
    private final Context context;

    IntegrityManager(Context context) {
        this.context = context;
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        Map<String, Object> claims = new HashMap<>();
        claims.put("nonce", request.nonce());
        claims.put("cloudProjectNumber", request.cloudProjectNumber());
        claims.put("requestPackageName", context.getPackageName());
        return Task.forResult(new IntegrityTokenResponse(new JSONObject(claims).toString()));
    }
}
