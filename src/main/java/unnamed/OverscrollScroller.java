/*
 * Splits a packed two-axis scroll delta between overscroll edge effects and a delegate mapper, and
 * returns the part treated as consumed. Each delta is a long with the Y component's float bits in
 * the high 32 bits and X in the low 32 bits. consumeScroll records the axis on the shared
 * ScrollState and uses scrollFallback when there is no fling tracker or the state is inactive.
 * Otherwise stretched edges absorb delta of a matching sign, the mapper gets the rest, and
 * leftover input then pulls or releases edges.
 */
package unnamed;

import android.widget.EdgeEffect;

import kotlin.jvm.functions.Function1;

public final class OverscrollScroller {
  public final ScrollState state;

  public OverscrollScroller(ScrollState state) {
    this.state = state;
  }

  /**
   * Axis values 1 and 2 change behaviour: 2 scales edge pulls by 4, and 1 lets the mapper's
   * leftover pull edges.
   */
  public final long consumeScroll(int axis, long delta) {
    ScrollState states = state;
    // Written before any early return, so the fallback path also sees the current axis.
    states.axis = axis;
    FlingTracker flingTracker = states.flingTracker;
    if (flingTracker == null || !states.isActive()) return states.scrollFallback(states.mode, delta, axis);

    int axisLocked = states.axis;
    Function1 mapper = states.mapper;
    EdgeEffectSet edges = flingTracker.edges;
    // When isFinished reports true for the container size, edges are skipped and the mapper gets
    // the whole delta.
    if (!ScrollMath.isFinished(flingTracker.containerSize)) {
      // Runs once per tracker: each edge still stretching is pulled with a zero delta before real
      // input, and the flag stops it repeating.
      if (!flingTracker.edgesInitialized) {
        if (EdgeEffectSet.isStretching(edges.top)) flingTracker.pullTop(0);
        if (EdgeEffectSet.isStretching(edges.bottom)) flingTracker.pullBottom(0);
        if (EdgeEffectSet.isStretching(edges.left)) flingTracker.pullLeft(0);
        if (EdgeEffectSet.isStretching(edges.right)) flingTracker.pullRight(0);
        flingTracker.edgesInitialized = true;
      }

      int color = ColorConstants.UNSET;
      // Example: with axis 2 and an X delta of -10, scaledDelta carries -40 into the pull, and the
      // returned amount is divided by 4 back into input units.
      float dampingFactor = axisLocked == 2 ? 4f : 1f;
      long scaledDelta = PackedVector.scale(delta, dampingFactor);

      float consumedX = 0f;
      // A zero X component skips both horizontal edges, so consumedX stays 0.
      if (Float.intBitsToFloat((int) (delta & 0xffff_ffffL)) != 0.0f) {
        // At most one of left or right acts per call, and only when that edge is stretching and
        // the sign matches: negative X for left, positive X for right.
        if (EdgeEffectSet.isStretching(edges.left) && Float.intBitsToFloat(0xffffffff & ((int) delta)) < 0.0f) {
          float unconsumedX = flingTracker.pullLeft(scaledDelta);
          if (!EdgeEffectSet.isStretching(edges.left)) {
            edges.leftEffect().finish();
          }
          // If the pull returns exactly the scaled component, the original component is used
          // instead of dividing: with factor 4, delta -10 and scaled -40, a return of -40 gives
          // -10 and a return of -20 gives -5.
          consumedX = unconsumedX == Float.intBitsToFloat(0xffffffff & ((int) scaledDelta))
            ? Float.intBitsToFloat(0xffffffff & ((int) delta))
            : unconsumedX / dampingFactor;
        } else if (EdgeEffectSet.isStretching(edges.right) && Float.intBitsToFloat(0xffffffff & ((int) delta)) > 0.0f) {
          float unconsumedX = flingTracker.pullRight(scaledDelta);
          if (!EdgeEffectSet.isStretching(edges.right)) {
            edges.rightEffect().finish();
          }
          consumedX = unconsumedX == Float.intBitsToFloat(0xffffffff & ((int) scaledDelta))
            ? Float.intBitsToFloat(0xffffffff & ((int) delta))
            : unconsumedX / dampingFactor;
        }
      }

      float consumedY = 0f;
      if (Float.intBitsToFloat((int) (delta >> 32)) != 0.0f) {
        // Vertical mirror of the X block: top takes negative Y and bottom positive Y, with the
        // same scaling and exact-return rule.
        if (EdgeEffectSet.isStretching(edges.top) && Float.intBitsToFloat((int) (delta >> 32)) < 0.0f) {
          float unconsumedY = flingTracker.pullTop(scaledDelta);
          if (!EdgeEffectSet.isStretching(edges.top)) {
            edges.topEffect().finish();
          }
          consumedY = unconsumedY == Float.intBitsToFloat((int) (scaledDelta >> 32))
            ? Float.intBitsToFloat((int) (delta >> 32))
            : unconsumedY / dampingFactor;
        } else if (EdgeEffectSet.isStretching(edges.bottom) && Float.intBitsToFloat((int) (delta >> 32)) > 0.0f) {
          float unconsumedY = flingTracker.pullBottom(scaledDelta);
          if (!EdgeEffectSet.isStretching(edges.bottom)) {
            edges.bottomEffect().finish();
          }
          consumedY = unconsumedY == Float.intBitsToFloat((int) (scaledDelta >> 32))
            ? Float.intBitsToFloat((int) (delta >> 32))
            : unconsumedY / dampingFactor;
        }
      }

      // Repacks the consumed components with Y high and X low, matching the input layout.
      long consumedEdgeDelta = (((long) Float.floatToRawIntBits(consumedY)) << 32)
        | (Float.floatToRawIntBits(consumedX) & 0xFFFFFFFFL);
      // Any nonzero edge consumption settles the tracker before the mapper runs.
      if (!PackedVector.isEqual(consumedEdgeDelta, 0)) flingTracker.settle();
      long remainingDelta = PackedVector.subtract(delta, consumedEdgeDelta);
      // The mapper sees only what the edges left; releaseDelta is what the mapper did not take
      // either.
      long flingDelta = ((PackedVector) mapper.invoke(new PackedVector(remainingDelta))).value;
      long releaseDelta = PackedVector.subtract(remainingDelta, flingDelta);

      // Releases when something was left after the edges, the mapper took part of it, and at least
      // one edge is still stretching.
      if ((Float.intBitsToFloat((int) (remainingDelta >> 32)) != 0.0f
        || Float.intBitsToFloat((int) (remainingDelta & 0xffff_ffffL)) != 0.0f)
        && (Float.intBitsToFloat((int) (flingDelta >> 32)) != 0.0f || Float.intBitsToFloat((int) (flingDelta & 0xffff_ffffL)) != 0.0f)
        && (EdgeEffectSet.isStretching(edges.top)
        || EdgeEffectSet.isStretching(edges.left)
        || EdgeEffectSet.isStretching(edges.bottom)
        || EdgeEffectSet.isStretching(edges.right))) {
        flingTracker.release();
      }

      boolean localEdgeSet = false;
      // Only axis 1 lets leftover pull an edge, and components within ±0.5 are ignored: a Y
      // leftover of 3 pulls top, while -0.3 pulls nothing.
      if (axisLocked == 1) {
        boolean vX = false;
        if (Float.intBitsToFloat((int) (releaseDelta >> 32)) > 0.5f) {
          flingTracker.pullTop(releaseDelta);
          vX = true;
        } else if (Float.intBitsToFloat((int) (releaseDelta >> 32)) < -0.5f) {
          flingTracker.pullBottom(releaseDelta);
          vX = true;
        }

        boolean vY = false;
        if (Float.intBitsToFloat((int) (releaseDelta & 0xffff_ffffL)) > 0.5f) {
          flingTracker.pullLeft(releaseDelta);
          vY = true;
        } else if (Float.intBitsToFloat((int) (releaseDelta & 0xffff_ffffL)) < -0.5f) {
          flingTracker.pullRight(releaseDelta);
          vY = true;
        }

        localEdgeSet = vX || vY;
      }

      boolean requiresNewFling = localEdgeSet;
      // Runs only when something was left after the edges; each edge needs isReleasable plus an
      // original-delta component of its sign: negative Y top, positive Y bottom, negative X left,
      // positive X right.
      if (!PackedVector.isEqual(remainingDelta, 0)) {
        boolean isApplied = false;
        // Stretch effects only release once the accumulated pull passes their threshold
        if (EdgeEffectSet.isReleasable(edges.top) && Float.intBitsToFloat((int) (delta >> 32)) < 0.0f) {
          EdgeEffect effect = edges.topEffect();
          float pull = Float.intBitsToFloat((int) (delta >> 32));
          if (effect instanceof StretchEdgeEffect) {
            StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
            // The += keeps the accumulated pull on the effect even below the threshold, and abs
            // lets negative pulls count: threshold 10, stored 8, pull 3 gives 11 and releases,
            // while pull 1 gives 9 and keeps accumulating.
            if (Math.abs(stretch.pullDistance += pull) > stretch.releaseThreshold) {
              stretch.onRelease();
            }
          } else {
            // An effect that is not a StretchEdgeEffect releases on the first qualifying call.
            effect.onRelease();
          }
          // isApplied records whether the edge is still releasable after this step.
          isApplied = EdgeEffectSet.isReleasable(edges.top);
        }
        if (EdgeEffectSet.isReleasable(edges.bottom) && Float.intBitsToFloat((int) (delta >> 32)) > 0.0f) {
          EdgeEffect effect = edges.bottomEffect();
          float pull = Float.intBitsToFloat((int) (delta >> 32));
          if (effect instanceof StretchEdgeEffect) {
            StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
            if (Math.abs(stretch.pullDistance += pull) > stretch.releaseThreshold) {
              stretch.onRelease();
            }
          } else {
            effect.onRelease();
          }
          isApplied = isApplied || EdgeEffectSet.isReleasable(edges.bottom);
        }
        if (EdgeEffectSet.isReleasable(edges.left) && Float.intBitsToFloat((int) (delta & 0xffff_ffffL)) < 0.0f) {
          EdgeEffect effect = edges.leftEffect();
          float pull = Float.intBitsToFloat((int) (delta & 0xffff_ffffL));
          if (effect instanceof StretchEdgeEffect) {
            StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
            if (Math.abs(stretch.pullDistance += pull) > stretch.releaseThreshold) {
              stretch.onRelease();
            }
          } else {
            effect.onRelease();
          }
          isApplied = isApplied || EdgeEffectSet.isReleasable(edges.left);
        }
        if (EdgeEffectSet.isReleasable(edges.right) && Float.intBitsToFloat((int) (delta & 0xffff_ffffL)) > 0.0f) {
          EdgeEffect effect = edges.rightEffect();
          float pull = Float.intBitsToFloat((int) (delta & 0xffff_ffffL));
          if (effect instanceof StretchEdgeEffect) {
            StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
            if (Math.abs(stretch.pullDistance += pull) > stretch.releaseThreshold) {
              stretch.onRelease();
            }
          } else {
            effect.onRelease();
          }
          isApplied = isApplied || EdgeEffectSet.isReleasable(edges.right);
        }
        // An edge still releasable, or an edge pulled in the axis-1 step, leads to a settle.
        requiresNewFling = isApplied || localEdgeSet;
      }

      if (requiresNewFling) flingTracker.settle();

      // Reported consumption is the edge part plus the mapper part; the releaseDelta spent on edge
      // pulls is not included.
      return PackedVector.add(consumedEdgeDelta, flingDelta);
    }
    // Reached when isFinished holds: the mapper handles the whole delta and its result is returned
    // unchanged.
    return ((PackedVector) mapper.invoke(new PackedVector(delta))).value;
  }
}
