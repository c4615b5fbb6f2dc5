/*
 * Reads a whole file from the app's assets as a UTF-8 string, returning null if it cannot be
 * opened or read.
 */
package com.rennonor.xmgusehapp.utils;

import com.rennonor.xmgusehapp.XiangmuApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Tools {

    //读取assets下的文件
    public static String parseFile(String fileName) {
        try (InputStream in = XiangmuApplication.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
