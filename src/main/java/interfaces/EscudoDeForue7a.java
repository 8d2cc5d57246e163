package interfaces;

public interface EscudoDeForue7a {
     public void ativarEscudoDeForca(boolean ativar);
}
