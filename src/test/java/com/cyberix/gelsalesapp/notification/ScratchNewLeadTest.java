package com.cyberix.gelsalesapp.notification;

import static org.robolectric.Shadows.shadowOf;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.corelibrarypl.source.model.SessionData;
import com.cyberix.corelibrarypl.source.utils.ResponseCipher;
import com.cyberix.gelsalesapp.AppApplication;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScratchNewLeadTest {
    @Test
    public void t() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SessionStore.putString("pl_user_id", "EMP01");
        SessionStore.putString("aes_key", "k");
        GatewayManager.session = new SessionData();
        Intent i = new Intent(app, NewLeadActivity.class).putExtra("applicationModel", "{\"applicantModel\":{\"basicInfo\":{\"id\":\"4711\"}}}");
        NewLeadActivity a = Robolectric.buildActivity(NewLeadActivity.class, i).setup().get();
        System.out.println("APPID=" + a.getActiveAppId() + " frag=" + a.getSupportFragmentManager().findFragmentByTag("wizardStep"));
        System.out.println("CUR=" + AppApplication.getInstance().getFragmentActivity());
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        p.importance = 100;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(p));
        MyFirebaseMessagingService s = Robolectric.setupService(MyFirebaseMessagingService.class);
        String json = "{\"empId\":\"EMP01\",\"appId\":\"4711\",\"leadId\":\"LD77\",\"requestType\":\"BRE_1\",\"callBackResponseStatus\":\"success\",\"customerName\":\"Asha Rao\"}";
        s.onMessageReceived(new RemoteMessage.Builder("x").addData("body", ResponseCipher.encrypt(json, "k")).build());
        ShadowLooper.idleMainLooper();
        System.out.println("AFTER frag=" + a.getSupportFragmentManager().findFragmentByTag("wizardStep") + " dialog=" + ShadowDialog.getLatestDialog());
    }
}
