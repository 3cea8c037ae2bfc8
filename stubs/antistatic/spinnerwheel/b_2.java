// Stand-in for antistatic.spinnerwheel.b_2: hears the index a wheel was scrolled to.
package antistatic.spinnerwheel;

public interface b_2 {

    void a(int newIndex);
}
