/*
 * Keeps one network-environment string in an SpUtils file opened with the application context,
 * through a lazily created singleton. Callers go through getInstance and then set or read the
 * value under one fixed key. Reading returns an empty string when nothing has been stored.
 */
package com.soltebex.villagedoctor.api.utils;

import com.soltebex.txutils.util.SpUtils;
import com.soltebex.villagedoctor.CusApplication;

public class NetworkEnvironmentSpUtil {
    private SpUtils spUtils;
    private static final String FILE_NAME = "xxt_app_network";
    private static volatile NetworkEnvironmentSpUtil instance = null;

    public static NetworkEnvironmentSpUtil getInstance() {
        if (instance == null) {
            synchronized (NetworkEnvironmentSpUtil.class) {
                // The second null check runs under the lock, so two threads that both passed the
                // first check cannot both construct an instance.
                if (instance == null) {
                    instance = new NetworkEnvironmentSpUtil();
                }
            }
        }
        return instance;
    }


    private NetworkEnvironmentSpUtil() {
        spUtils = new SpUtils(CusApplication.getApplication(), FILE_NAME);
    }


    public void setNetworkEnvironment(String networkEnvironment) {
        spUtils.put("xxt_network_environment", networkEnvironment);
    }

    public String getNetworkEnvironment() {
        return (String) spUtils.get("xxt_network_environment", "");
    }
}
