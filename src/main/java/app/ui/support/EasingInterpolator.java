/*
 * Maps animation progress in the range 0 to 1 to an eased value, picking the curve by mode.
 */
package app.ui.support;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
   public final int mode;

   public EasingInterpolator(int mode) {
      this.mode = mode;
   }

   @Override
   public final float getInterpolation(float input) {
      switch(this.mode) {
      // Example: 0.25 gives 0.75, so the output runs from 1 down to 0.
      case 0:
         // reversed linear
         return Math.abs(1.0F - input);
      // Example: 0.5 gives 0.96875. Mode 3 and every other mode use this same curve.
      case 1:
         {
            // quintic ease-out
            float shifted = input - 1.0F;
            return shifted * shifted * shifted * shifted * shifted + 1.0F;
         }
      // Example: 0.5 gives 0.03125, so the motion starts slowly and speeds up.
      case 2:
         // quintic ease-in
         return input * input * input * input * input;
      case 3:
         {
            float shifted = input - 1.0F;
            return shifted * shifted * shifted * shifted * shifted + 1.0F;
         }
      default:
         {
            float shifted = input - 1.0F;
            return shifted * shifted * shifted * shifted * shifted + 1.0F;
         }
      }
   }
}
