// Stand-in for top.zibin.luban.OnRenameListener (Luban): names the compressed file (a file name in
// the target folder) for the image at filePath.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
