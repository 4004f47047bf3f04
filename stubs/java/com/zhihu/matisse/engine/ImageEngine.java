// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse): the image loader a Matisse picker
// grid draws with. This stand-in hands picking to the system's picker, which draws its own
// thumbnails, so the engine is only handed over (SelectionCreator.imageEngine) and never called.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
