package com.peldetec.yuanzi.view.AddressPicker;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovia.inter.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the region tree that the address picker offers (res/raw/address_picker_regions.json:
 * provinces, cities, districts, streets, each a label and a code) and hands it to the listener.
 */
public class ParseJsonUtils {

    public interface ParseListener {
        void parseSuccess(List<AddressList> addressList);

        void parseFailed(String errorMsg);
    }

    public static void parseJson(Context context, ParseListener listener) {
        List<AddressList> list;
        try (InputStream in = context.getResources().openRawResource(R.raw.address_picker_regions)) {
            list = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<AddressList>>() {
                    }.getType());
        } catch (Exception e) {
            listener.parseFailed(String.valueOf(e.getMessage()));
            return;
        }
        if (list == null || list.isEmpty()) {
            listener.parseFailed("empty region list");
        } else {
            listener.parseSuccess(list);
        }
    }
}
