package com.soltebex.villagedoctor.common.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picture picker's image engine (thumbnails through Glide 4). The picker stand-in draws its own
 * thumbnails, so the engine has nothing to do.
 */
public class Glide4Engine implements ImageEngine {
}
