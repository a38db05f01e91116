package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.database.MasterKey;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.ui.fragments.BasicInfoFragment;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The new-lead wizard (NewLeadActivity and its steps) against the gateway stand-in, signed in as
 * an LDAP employee with the masters synced.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLeadDebugTmpTest {

    private static GatewayStandIn standIn;
    private NewLeadActivity activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void signedInWithMasters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.plainHandset();
        StandInSession.open(standIn);
        SessionStore.putString("aes_key", GatewayManager.session.getSecretKey());
        SessionStore.putString("userType", "ldap");
        SessionStore.putString("verticalValue", "PL");
        Repository repository = new Repository(app);
        JSONObject masters = new JSONObject(resource("/gateway/masters.json"));
        repository.insert(AppUtils.INSTANCE.parseMasterData(masters.getJSONObject("masterData")).toArray(new MasterData[0]));
        repository.insertMasterKey(AppUtils.INSTANCE.parseMasterKeys(masters.getJSONObject("masterKeys")).toArray(new MasterKey[0]));
        StandInSession.await(() -> repository.getMasterListCount() > 0);
    }

    private NewLeadActivity open(Intent intent) {
        ActivityController<NewLeadActivity> controller = Robolectric.buildActivity(NewLeadActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Fragment step() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void debugLoop() throws Exception {
        org.robolectric.android.controller.ActivityController<NewLeadActivity> c = Robolectric.buildActivity(NewLeadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewLeadActivity.class).putExtra("appVertical", "PL")).create().start().resume();
        com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel vm = com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper.INSTANCE.getViewModel(c.get(), com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel.class);
        vm.getBasicInfoMode().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            public void onPropertyChanged(androidx.databinding.Observable s, int id) { System.out.println("DBG model prop " + id); new Throwable().printStackTrace(System.out); }
        });
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 300 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        System.out.println("DBG idle=" + looper.isIdle());
        c.visible();
        for (int i = 0; i < 300 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        System.out.println("DBG idle2=" + looper.isIdle());
    }

    private static String resource(String name) {
        try (InputStream in = NewLeadWizardTest.class.getResourceAsStream(name);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return scanner.next();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

}
