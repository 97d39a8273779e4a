/*
 * Extends h0.h_2.b_2 with one method, v, which returns a d.c_2.
 */
package u0;

public interface x_2 extends h0.h_2.b_2 {
    d.c_2 v();
}
