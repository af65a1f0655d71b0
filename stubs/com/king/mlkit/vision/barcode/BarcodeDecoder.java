// Stands in for MLKit-Barcode's BarcodeDecoder (com.king.mlkit.vision.barcode, built on Google ML Kit,
// which is not served here). Finding the codes in a picture is handed on to ZXing's core (served):
// every code it finds becomes a Barcode with its text and the box around its points.
package com.king.mlkit.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Unlike ML Kit, whose process hands back a task that completes later, decoding here runs on the
 * calling thread inside process, and a RuntimeException becomes a failed task. ZXing formats
 * without an ML Kit flag map to 0. They never enter a format filter, yet with FORMAT_ALL_FORMATS
 * such codes are still found and come back with format 0.
 */
public final class BarcodeDecoder {

    private BarcodeDecoder() {
    }

    @NonNull
    public static InputImage fromFilePath(@NonNull Context context, @NonNull Uri uri) throws IOException {
        return InputImage.fromFilePath(context, uri);
    }

    @NonNull
    public static InputImage fromBitmap(@NonNull Bitmap bitmap) {
        return InputImage.fromBitmap(bitmap, 0);
    }

    @NonNull
    public static Task<List<Barcode>> process(@NonNull InputImage inputImage) {
        return process(inputImage, Barcode.FORMAT_ALL_FORMATS);
    }

    /** The codes of the given formats (Barcode.FORMAT_* flags, or FORMAT_ALL_FORMATS) in the picture. */
    @NonNull
    public static Task<List<Barcode>> process(@NonNull InputImage inputImage, int format) {
        try {
            return Task.forResult(decode(inputImage.getBitmapInternal(), format));
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }

    private static List<Barcode> decode(Bitmap bitmap, int format) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (format != Barcode.FORMAT_ALL_FORMATS) {
            EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
            for (BarcodeFormat f : BarcodeFormat.values()) {
                if ((toMlKit(f) & format) != 0) {
                    formats.add(f);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        List<Barcode> barcodes = new ArrayList<>();
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(reader).decodeMultiple(binary, hints);
        } catch (NotFoundException e) {
            return barcodes;
        }
        for (Result result : results) {
            barcodes.add(new Barcode(toMlKit(result.getBarcodeFormat()), result.getText(), box(result.getResultPoints())));
        }
        return barcodes;
    }

    /**
     * ZXing's points are landmarks such as a QR code's finder centres, not its corners, so this
     * box can be smaller than ML Kit's.
     */
    private static Rect box(ResultPoint[] points) {
        if (points == null || points.length == 0) {
            return null;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint p : points) {
            if (p == null) {
                continue;
            }
            left = Math.min(left, p.getX());
            top = Math.min(top, p.getY());
            right = Math.max(right, p.getX());
            bottom = Math.max(bottom, p.getY());
        }
        if (left > right) {
            return null;
        }
        return new Rect((int) left, (int) top, (int) Math.ceil(right), (int) Math.ceil(bottom));
    }

    private static int toMlKit(BarcodeFormat f) {
        switch (f) {
            case AZTEC: return Barcode.FORMAT_AZTEC;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case ITF: return Barcode.FORMAT_ITF;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            default: return 0;
        }
    }
}
