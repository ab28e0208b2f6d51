/*
 * Checks under Robolectric that AppManage.getInstance returns one shared object for repeated
 * calls. It also checks that hasActiveInternetConnection follows the ConnectivityManager's active
 * network: true when that network is connected, and false when it is disconnected or absent.
 */
package com.pridetia.taptapappp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppManageTest {

    @Test
    public void keepsOneInstanceAndReadsTheNetworkState() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(AppManage.getInstance(context), AppManage.getInstance(context));

        // The shadow of the real system service lets the test set the active NetworkInfo directly.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // The arguments are detailed state, network type, subtype 0, available true and state,
        // which describe a connected Wi-Fi network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppManage.hasActiveInternetConnection(context));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppManage.hasActiveInternetConnection(context));
        // A null active network means there is none at all; the call is expected to return false
        // rather than throw.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(AppManage.hasActiveInternetConnection(context));
    }
}
