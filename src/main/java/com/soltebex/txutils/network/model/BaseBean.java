package com.soltebex.txutils.network.model;

import java.io.Serializable;

/** Base of the app's form beans that are sent to the server and passed between screens. */
public class BaseBean implements Serializable {
}
