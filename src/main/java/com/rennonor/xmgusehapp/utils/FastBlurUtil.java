/*
 * Blurs a bitmap cheaply by shrinking it and then running a box blur with a fixed radius of 8,
 * once along rows and once down columns, on a mutable ARGB_8888 copy.
 */
package com.rennonor.xmgusehapp.utils;

import android.graphics.Bitmap;

public class FastBlurUtil {
    private static final int RADIUS = 8;

    //先缩小再模糊，scaleRatio为缩小倍数
    public static Bitmap toBlur(Bitmap originBitmap, int scaleRatio) {
        // Each side is at least 1 pixel; a 100 by 60 bitmap with scaleRatio 4 becomes 25 by 15.
        int width = Math.max(1, originBitmap.getWidth() / scaleRatio);
        int height = Math.max(1, originBitmap.getHeight() / scaleRatio);
        Bitmap bitmap = Bitmap.createScaledBitmap(originBitmap, width, height, true)
                .copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // The first pass blurs each row into temp; the second walks columns with stride width and
        // writes back into pixels.
        boxBlur(pixels, temp, height, width, 1, width);
        boxBlur(temp, pixels, width, height, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    //沿一个方向做均值模糊：lines行，每行length个像素，step为行内相邻像素的间隔，lineStep为行间隔
    private static void boxBlur(int[] in, int[] out, int lines, int length, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so for i=0 it spans 0..8 and count is 9,
                // while interior pixels average 17.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = in[start + k * step];
                    // The unsigned shift keeps alpha in 0..255 instead of sign-extending.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
