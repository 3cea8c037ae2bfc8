// Stand-in for antistatic.spinnerwheel.OnWheelChangedListener: hears the index a wheel was scrolled
// to.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {

    void onChanged(int newIndex);
}
