/*
 * Covers three text-editing pieces: SetComposingTextCommand applied to an EditBuffer,
 * KeyListenerDelegate's handling of delete keys next to an ImageSpan, and FontCallbackDelegate's
 * styling of a TextPaint when a font arrives. The delegate KeyListener is a reflection proxy that
 * logs each method name and answers false, 0 or null, so the test can see which events were passed
 * on.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.*;
import android.text.method.KeyListener;
import android.text.style.ImageSpan;
import android.view.KeyEvent;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextCommandsTest {
    @Test
    public void setComposingTextReplacesCompositionAndPlacesCursor() {
        // The cursor starts at the end of "hello". Inserting "ab" with cursor position 1 makes the
        // composition 5..7 and puts the cursor after it, at 7.
        EditBuffer buffer = new EditBuffer("hello", 5, 5);
        new SetComposingTextCommand("ab", 1).apply(buffer);
        assertEquals("helloab", buffer.content.toString());
        assertEquals(5, buffer.compositionStart);
        assertEquals(7, buffer.compositionEnd);
        assertEquals(7, buffer.selectionStart);
        // the composition is replaced; 0 puts the cursor before it
        new SetComposingTextCommand("xyz", 0).apply(buffer);
        // "xyz" replaces the composition "ab", so the composition becomes 5..8.
        assertEquals("helloxyz", buffer.content.toString());
        assertEquals(8, buffer.compositionEnd);
        assertEquals(5, buffer.selectionEnd);
        // "q" makes the text "helloq". A cursor position of 10 counts past the composition end of
        // 6 and is clamped to the text length, 6.
        new SetComposingTextCommand("q", 10).apply(buffer);
        assertEquals(6, buffer.selectionStart);

        EditBuffer selected = new EditBuffer("hello", 1, 3);
        new SetComposingTextCommand("Z", 1).apply(selected);
        // With no composition, the selection 1..3 ("el") is replaced by "Z", and the cursor lands
        // after it, at 2.
        assertEquals("hZlo", selected.content.toString());
        assertEquals(2, selected.selectionEnd);
        // a selection given end-first is held start-first
        EditBuffer reversed = new EditBuffer("abcdef", 4, 1);
        // The selection 4,1 is taken as 1..4, so "bcd" becomes "XY" (composition 1..3). "Z" then
        // replaces that composition, giving "aZef".
        new SetComposingTextCommand("XY", 1).apply(reversed);
        new SetComposingTextCommand("Z", 1).apply(reversed);
        assertEquals("aZef", reversed.content.toString());
    }

    @Test
    public void deleteKeysRemoveAWholeImageSpanOrGoToTheDelegate() {
        List<String> calls = new ArrayList<>();
        KeyListener delegate = (KeyListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{KeyListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == int.class ? 0 : null;
                });
        KeyListenerDelegate listener = new KeyListenerDelegate(delegate);
        SpannableStringBuilder text = new SpannableStringBuilder("abXY");
        text.setSpan(new ImageSpan(new ColorDrawable()), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 3);
        KeyEvent backspace = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // The cursor sits just after the span over "X" at 2..3. Backspace removes the whole span
        // range, reports the key as handled and never calls the delegate.
        assertTrue(listener.onKeyDown(null, text, KeyEvent.KEYCODE_DEL, backspace));
        assertEquals("abY", text.toString());
        assertTrue(calls.isEmpty());

        text.setSpan(new ImageSpan(new ColorDrawable()), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 1);
        // The cursor sits just before the new span over "b" at 1..2, so forward delete removes
        // "b".
        assertTrue(listener.onKeyDown(null, text, KeyEvent.KEYCODE_FORWARD_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FORWARD_DEL)));
        assertEquals("aY", text.toString());

        // no span at the cursor, or another key: the delegate
        assertFalse(listener.onKeyDown(null, text, KeyEvent.KEYCODE_DEL, backspace));
        assertFalse(listener.onKeyDown(null, text, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Exactly two onKeyDown calls reached the delegate, and its false answer is returned
        // unchanged.
        assertEquals(List.of("onKeyDown", "onKeyDown"), calls);
        assertEquals("aY", text.toString());
    }

    @Test
    public void retrievedFontIsAppliedToThePaintBeforeTheDelegateHearsOfIt() {
        List<Object> heard = new ArrayList<>();
        TextPaint paint = new TextPaint();
        TypefaceCallback delegate = new TypefaceCallback() {
            public void onFontRetrievalFailed(int reason) { heard.add(reason); }
            public void onFontRetrieved(Typeface typeface, boolean applied) {
                // Records whether the paint already held the new typeface and a skew of -0.25 at
                // the moment the delegate is told.
                heard.add(paint.getTypeface() == typeface && paint.getTextSkewX() == -0.25f);
            }
        };
        FontCallbackDelegate callback = new FontCallbackDelegate(new FontAppearance(Typeface.ITALIC, 20f),
                RuntimeEnvironment.getApplication(), paint, delegate);
        callback.onFontRetrieved(Typeface.DEFAULT, true);
        callback.onFontRetrievalFailed(-3);
        // The failure reason -3 reaches the delegate unchanged, and the paint's text size comes
        // from the appearance's 20.
        assertEquals(List.of(true, -3), heard);
        assertEquals(20f, paint.getTextSize(), 0f);
    }
}
