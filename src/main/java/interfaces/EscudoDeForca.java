/*
 * Declares switching the force shield on or off.
 */
package interfaces;

public interface EscudoDeForca {
     public void ativarEscudoDeForca(boolean ativar);
}
