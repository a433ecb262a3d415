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
  public static final Set emptyLocales = SetFactory.singletonSet("");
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
    String string = sharedPreferences.getString("seen", null);
    String sameApplicationLocaleLanguageTag = readSameApplicationLocaleLanguageTag(mainApplication);
    List<String> system = readSystemLanguageTags(mainApplication);
    LocaleDirectionResult preferredLocale = resolvePreferredLocale(
        sameApplicationLocaleLanguageTag,
        system,
        string,
        emptyLocales,
        supportedLocales);
    Boolean bool = preferredLocale.rtl;
    if (bool != null) {
      boolean booleanValue = bool.booleanValue();
      SharedPreferences.Editor edit = mainApplication
          .getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit();
      edit.putBoolean("RCTI18nUtil_allowRTL", booleanValue);
      edit.apply();
      SharedPreferences.Editor edit2 = mainApplication
          .getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit();
      edit2.putBoolean("RCTI18nUtil_forceRTL", booleanValue);
      edit2.apply();
    }
    String str = preferredLocale.key;
    if (str != null) {
      sharedPreferences.edit().putString("seen", str).apply();
    }
  }

  private static LocaleDirectionResult resolvePreferredLocale(String str,
      List<String> list,
      String str2,
      Set<String> set,
      Set<String> set2) {
    Boolean bool;
    String key;
    if (str != null && !StringChecks.isBlank(str)) {
      Locale forLanguageTag = Locale.forLanguageTag(str);
      bool = Boolean.valueOf(set.contains(forLanguageTag.getLanguage()));
    } else {
      bool = null;
    }
    if (bool != null) {
      Locale forLanguageTag2 = Locale.forLanguageTag(StringChecks.trim(str).toString());
      key = CommonUtils.concat("app:", forLanguageTag2.getLanguage());
    } else if (list != null) {
      List arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
      Iterator languageTags = list.iterator();
      while (languageTags.hasNext()) {
        arrayList.add(Locale.forLanguageTag((String) languageTags.next()).getLanguage());
      }
      Iterator iterator = arrayList.iterator();
      Object obj;
      while (true) {
        if (!iterator.hasNext()) {
          obj = null;
          break;
        }
        obj = iterator.next();
        if (set2.contains((String) obj)) {
          break;
        }
      }
      String str3 = (String) obj;
      if (str3 == null) {
        str3 = "";
      }
      key = "system:".concat(str3);
      if (str2 != null && !str2.equals(key)) {
        bool = Boolean.valueOf(set.contains(str3));
      }
    } else {
      key = null;
    }
    return new LocaleDirectionResult(key, bool);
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
