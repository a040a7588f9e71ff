/*
 * Mutable holder of four boxed integer sizes, each null until assigned.
 */
package app.sync;

public final class Dimensions {
  public Integer columns;
  public Integer rows;
  public Integer spacing;
  public Integer padding;
}
