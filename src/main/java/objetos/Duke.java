package objetos;

import abstrata.Jogador;

import interfaces.EscudoDeForca;
import interfaces.Revitalizador;

import javax.swing.JPanel;

import jogo.Jogo;

/**
 * Classe que representa o Duke e os seus poderes de escudo de força e
 * revitalizador.
 *
 */
public class Duke extends Jogador implements EscudoDeForca, Revitalizador {

    /**
     * Referência para a classe Jogo.
     */
    private Jogo jogo;

    /**
     * Construtor que chama o construtor da classe mãe.
     *
     * @param nomeImagem imagem do Duke
     * @param jp referência para o palco do jogo.
     * @param px posição x do jogador
     * @param py posição y do jogador
     * @param jogo referência da classe Jogo
     */
    public Duke(String nomeImagem, JPanel jp, int px, int py, Jogo jogo) {
        super(nomeImagem, jp, px, py);
        this.jogo = jogo;
    }

    /**
     * Método que altera a imagem e invencibilidade do Duke e reduz o poder.
     *
     * @param ativarEscudo boolena que ativa ou não o poder do escudo de força
     */
    @Override
    public void ativarEscudoDeForca(boolean ativarEscudo) {
        // Acts only when not already invincible and the power bar holds at least 50. Activating
        // costs exactly 50, so the bar never goes below 0 here.
        if (invencibilidade == false) {
            int poder = jogo.jProgressBarPoder.getValue();
            if (poder >= 50) {
                invencibilidade = true;
                alterarImagem("/imagens/dukeescudo.png");
                jogo.jProgressBarPoder.setValue(poder - 50);
            }
        }
    }

    /**
     * Método que reduz a progress bar do poder do jogador e aumenta a
     * progress bar da vida.
     *
     * @param ativarRevitalizador ativa o revitalizador.
     */
    @Override
    public void ativarRevitalizador(boolean ativarRevitalizador) {

        int vida = jogo.jProgressBarVida.getValue();
        int poder = jogo.jProgressBarPoder.getValue();

        // Power is moved into life up to 100, and the surplus stays as power. Life 70 with power
        // 50 gives life 100 and power 20. Life 30 with power 40 gives life 70 and power 0.
        if (poder > 0 && vida < 100) {
            int revitalizador = vida + poder;

            if (revitalizador > 100) {
                jogo.jProgressBarVida.setValue(100);
                jogo.jProgressBarPoder.setValue(revitalizador - 100);
            } else {
                jogo.jProgressBarVida.setValue(revitalizador);
                jogo.jProgressBarPoder.setValue(0);
            }
        }
    }
}
