/*
 * Static helpers that build strings for labels, keys and log lines, either by plain concatenation
 * or by appending to a StringBuilder the caller supplies. The builder forms change the passed
 * builder in place and return its whole contents, so a reused builder still holds its earlier
 * text.
 */
package app.util.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

  /**
   * Appends a space, then the view, its adapter, layout manager and context, each through
   * toString(). A null adapter or layout manager appears as "null".
   */
  public static String appendLabel(RecyclerView recyclerView,
      StringBuilder builder) {
    builder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
        .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
    return builder.toString();
  }

  /**
   * String concatenation turns a null data into "null", so concatInt(null, 3) gives "null3".
   */
  public static String concatInt(String data, int arah) {
    return data + arah;
  }

  public static String concatUri(String data, Uri uri) {
    return data + uri;
  }

  public static String concatObject(String data, Object o) {
    return data + o;
  }

  public static String concat(String data, String msg) {
    return data + msg;
  }

  public static String concat3(String data, String msg, String log) {
    return data + msg + log;
  }

  public static String appendTwo(StringBuilder sb, String category, String surah) {
    sb.append(category);
    sb.append(surah);
    return sb.toString();
  }

  public static String appendParserPosition(XmlPullParser xpp, StringBuilder sb, String inputStream) {
    sb.append(xpp.getPositionDescription());
    sb.append(inputStream);
    return sb.toString();
  }

  /**
   * DetailClickListener starts its "surah" key here, then appends the one-based position.
   */
  public static StringBuilder newBuilder(String prefix) {
    return new StringBuilder().append(prefix);
  }

  /**
   * Logs at debug level with className as the tag; the fragment is added through its toString().
   */
  public static void logFragment(StringBuilder sb, Fragment topFragment, String className) {
    sb.append(topFragment);
    Log.d(className, sb.toString());
  }
}
