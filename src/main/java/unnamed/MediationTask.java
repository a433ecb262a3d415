/*
 * Runs one of three deferred calls, chosen by kind, using arguments stored in untyped fields. Kind
 * 0 performs a request and counts down a latch whether the request returns or throws. Any
 * throwable is recorded in a ValueRef so the waiting thread can inspect it. Kind 1 and all other
 * kinds forward the fields to static methods of MediationServiceImpl.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class MediationTask implements Runnable {
    public final int kind;
    public final Object task;
    public final Object adUnitId;
    public final Object activity;
    public final Object listener;
    public final Object adapterParams;
    public final Object result;
    public final Object latch;

    /**
     * The field names fit kind 0 only. For the other kinds, the casts in run decide what each slot
     * holds.
     */
    public MediationTask(Object task, Object adUnitId, Object activity, Object listener, Object adapterParams, Object result, Object latch, int kind) {
        this.kind = kind;
        this.task = task;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.listener = listener;
        this.adapterParams = adapterParams;
        this.result = result;
        this.latch = latch;
    }

    /**
     * Fixes kind to 1 and stores each argument in the slot that the kind 1 branch of run casts it
     * back from.
     */
    public MediationTask(MediationServiceImpl task, com.applovin.impl.mediation.h activity, String adUnitId, MaxAdapterParametersImpl listener, com.applovin.impl.c3 adapterParams, Activity result, com.applovin.impl.mediation.ads.a.a_2 latch) {
        this.kind = 1;
        this.task = task;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adapterParams = adapterParams;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ActivityRequester requester = (ActivityRequester) this.task;
                String requestKey = (String) this.adUnitId;
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.activity;
                RequestListener requestListener = (RequestListener) this.listener;
                RequestErrorListener errorListener = (RequestErrorListener) this.adapterParams;
                ValueRef failure = (ValueRef) this.result;
                CountDownLatch countDownLatch = (CountDownLatch) this.latch;
                // The latch is released after a returning request and after a throwing one alike,
                // so a waiting thread is not left blocked.
                try {
                    requester.request(requestKey, appCompatActivity, requestListener, errorListener);
                    countDownLatch.countDown();
                    return;
                } catch (Throwable error) {
                    try {
                        // The throwable is stored rather than rethrown. The finally block counts
                        // the latch down after the value is set, so a thread released by the latch
                        // sees it.
                        failure.value = error;
                        return;
                    } finally {
                        countDownLatch.countDown();
                    }
                }
            case 1:
                MediationServiceImpl.b((MediationServiceImpl) this.task, (com.applovin.impl.mediation.h) this.activity, (String) this.adUnitId, (MaxAdapterParametersImpl) this.listener, (com.applovin.impl.c3) this.adapterParams, (Activity) this.result, (com.applovin.impl.mediation.ads.a.a_2) this.latch);
                return;
            default:
                MediationServiceImpl.h((MediationServiceImpl) this.task, (com.applovin.impl.g3) this.adUnitId, (com.applovin.impl.mediation.h) this.activity, (Activity) this.listener, (com.applovin.impl.mediation.ads.a.a_2) this.adapterParams, (Map) this.result, (Map) this.latch);
                return;
        }
    }
}
