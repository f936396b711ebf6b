/*
 * Hooks named after an Application's create, attach-base-context and configuration-change events,
 * with matching parameters.
 */
package com.dratedex.middleware;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplication {
	void onProxyCreate();

	void onProxyAttachBaseContext(Context base);

	void onProxyConfigurationChanged(Configuration config);
}
