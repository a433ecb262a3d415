/*
 * Decides at launch whether React Native's layout should be right-to-left, and remembers which
 * locale choice that decision came from. It reads the per-app locale tag and the system locale
 * tags, both only on API 33 and above and null otherwise. It resolves them against the RTL and
 * supported language sets and writes the result to React Native's I18nUtil preferences. A key
 * describing the source is saved in the app's own preferences, so a system language that has not
 * changed does not rewrite the flag on later launches.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import com.lannozo.moviesdownloader.MainApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class LocaleDirectionSync {
  /**
   * Both sets are matched against Locale.getLanguage() results, so their entries have to be bare
   * language codes, not full tags.
   */
  public static final Set rtlLanguages = SetFactory.singletonSet("");
  public static final Set supportedLocales = ArrayConversions.toSet(new String[]{"",
      "", "", "", "", "",
      "", "", "", "", "",
      "", "", "", ""});

  public static void syncLocaleDirection(MainApplication mainApplication) {
    if (mainApplication == null) {
      return;
    }
    SharedPreferences sharedPreferences = mainApplication
        .getSharedPreferences("wambesh.launchDirection", 0);
    String seen = sharedPreferences.getString("seen", null);
    String sameApplicationLocaleLanguageTag = readSameApplicationLocaleLanguageTag(mainApplication);
    List<String> system = readSystemLanguageTags(mainApplication);
    LocaleDirectionResult preferredLocale = resolvePreferredLocale(
        sameApplicationLocaleLanguageTag,
        system,
        seen,
        rtlLanguages,
        supportedLocales);
    // A null rtl means no decision was made, and the I18nUtil flags keep their current values.
    Boolean rtl = preferredLocale.rtl;
    if (rtl != null) {
      boolean rtlValue = rtl.booleanValue();
      SharedPreferences.Editor allowEditor = mainApplication
          .getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit();
      // allowRTL and forceRTL always get the same value, so RTL is either both allowed and forced
      // or neither.
      allowEditor.putBoolean("RCTI18nUtil_allowRTL", rtlValue);
      allowEditor.apply();
      SharedPreferences.Editor forceEditor = mainApplication
          .getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit();
      forceEditor.putBoolean("RCTI18nUtil_forceRTL", rtlValue);
      forceEditor.apply();
    }
    String key = preferredLocale.key;
    // The key is saved even when rtl is null. This is how the first system-locale launch records a
    // baseline without changing direction.
    if (key != null) {
      sharedPreferences.edit().putString("seen", key).apply();
    }
  }

  private static LocaleDirectionResult resolvePreferredLocale(String appLanguageTag,
      List<String> systemLanguageTags,
      String seen,
      Set<String> rtlLanguages,
      Set<String> supportedLanguages) {
    Boolean rtl;
    String key;
    // A non-blank per-app locale takes precedence and always yields a decision, even when system
    // tags are also present.
    if (appLanguageTag != null && !StringChecks.isBlank(appLanguageTag)) {
      Locale appLocale = Locale.forLanguageTag(appLanguageTag);
      rtl = Boolean.valueOf(rtlLanguages.contains(appLocale.getLanguage()));
    } else {
      rtl = null;
    }
    if (rtl != null) {
      // The key uses only the trimmed tag's language (fr-CA gives fr), so a change of region alone
      // does not change the key.
      Locale trimmedLocale = Locale.forLanguageTag(StringChecks.trim(appLanguageTag).toString());
      key = CommonUtils.concat("app:", trimmedLocale.getLanguage());
    } else if (systemLanguageTags != null) {
      // System tags are reduced to language codes in list order, and the first one found in
      // supportedLanguages wins; with no match the language falls back to the empty string.
      List languages = new ArrayList(CollectionSizes.sizeOrDefault(systemLanguageTags, 10));
      Iterator languageTags = systemLanguageTags.iterator();
      while (languageTags.hasNext()) {
        languages.add(Locale.forLanguageTag((String) languageTags.next()).getLanguage());
      }
      Iterator iterator = languages.iterator();
      Object match;
      while (true) {
        if (!iterator.hasNext()) {
          match = null;
          break;
        }
        match = iterator.next();
        if (supportedLanguages.contains((String) match)) {
          break;
        }
      }
      String language = (String) match;
      if (language == null) {
        language = "";
      }
      key = "system:".concat(language);
      // Direction is decided only when an earlier key exists and differs. A first run (seen null)
      // or an unchanged language leaves rtl null. After a switch, rtl becomes whether the new
      // language is in rtlLanguages.
      if (seen != null && !seen.equals(key)) {
        rtl = Boolean.valueOf(rtlLanguages.contains(language));
      }
    } else {
      // Below API 33 both inputs are null, so neither the key nor the direction changes.
      key = null;
    }
    return new LocaleDirectionResult(key, rtl);
  }

  private static List<String> readSystemLanguageTags(MainApplication application) {
    if (Build.VERSION.SDK_INT < 33) {
      return null;
    }
    LocaleManager localeManager = application.getSystemService(LocaleManager.class);
    if (localeManager == null) {
      return null;
    }
    LocaleList systemLocales = localeManager.getSystemLocales();
    systemLocales.getClass();
    // Walks indices from 0 up to, but not including, size and skips null locales, so past the
    // guards the list may be empty but is never null.
    IndexRange indices = RangeFactory.exclusiveRange(0, systemLocales.size());
    ArrayList arrayList = new ArrayList();
    Iterator iterator = indices.iterator();
    while (true) {
      IndexRangeIterator rangeIterator = (IndexRangeIterator) iterator;
      if (!rangeIterator.hasMore) {
        break;
      }
      Locale locale = systemLocales.get(rangeIterator.nextInt());
      String languageTag = locale != null ? locale.toLanguageTag() : null;
      if (languageTag != null) {
        arrayList.add(languageTag);
      }
    }
    return arrayList;
  }

  private static String readSameApplicationLocaleLanguageTag(MainApplication application) {
    if (Build.VERSION.SDK_INT < 33) {
      return null;
    }
    LocaleManager localeManager = application.getSystemService(LocaleManager.class);
    if (localeManager != null) {
      LocaleList applicationLocales = localeManager.getApplicationLocales();
      applicationLocales.getClass();
      // Only the first per-app locale is used; an empty list means there is no per-app override.
      if (!applicationLocales.isEmpty()) {
        Locale locale = applicationLocales.get(0);
        if (locale != null) {
          return locale.toLanguageTag();
        }
        return null;
      }
    }
    return null;
  }
}
