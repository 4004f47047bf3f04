// Stand-in for top.zibin.luban.CompressionPredicate (Luban): says whether the image at path is to
// be compressed (false: the original file is handed back as it is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
