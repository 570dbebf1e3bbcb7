package common;

import com.gm.info.fingerprintanimation.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's fixed lists: the UI languages (names, flags and codes, index-aligned) and the shared
 * item list that the screens read.
 */
public class GifList {
    public static ArrayList items = new ArrayList<>();
    public static String[] languageCodes = {"en", "hi", "es", "fr", "de", "pt", "ar", "ru"};
    public static ArrayList<String> languageNames = new ArrayList<>(Arrays.asList(
            "English", "हिन्दी", "Español", "Français", "Deutsch", "Português", "العربية", "Русский"));
    public static int[] flagResIds = {R.drawable.flag_en, R.drawable.flag_hi, R.drawable.flag_es, R.drawable.flag_fr,
            R.drawable.flag_de, R.drawable.flag_pt, R.drawable.flag_ar, R.drawable.flag_ru};
}
