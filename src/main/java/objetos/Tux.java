package objetos;

import abstrata.Jogador;

import interfaces.BombaAniquiladora;
import interfaces.Revitalizador;

import javax.swing.JPanel;

import jogo.Jogo;

/**
 * Classe que representa o Tux e os seus poderes de revitalizador e bomba
 * aniquiladora.
 *
 */
public class Tux extends Jogador implements Revitalizador, BombaAniquiladora {

    /**
     * Referência para a classe Jogo.
     */
    private Jogo jogo;

    /**
     * Construtor que chama o construtor da classe mãe.
     *
     * @param nomeImagem imagem do Tux
     * @param jp referência para o palco do jogo.
     * @param px posição x do jogador
     * @param py posição y do jogador
     * @param jogo referência da classe Jogo
     */
    public Tux(String nomeImagem, JPanel jp, int px, int py, Jogo jogo) {
        super("/imagens/tux.png", jp, px, py);
        this.jogo = jogo;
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

        // Power refills life up to 100, and only the surplus remains as power. Life 90 with power
        // 25 gives life 100 and power 15. Skipped when power is 0 or life is already full.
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

    /**
     * Caso o poder seja bar esteja com o nível máximo (100), ele apaga todos os
     * inimigos da tela.
     */
    @Override
    public void ativarBombaAniquiladora() {
        // Fires only with the power bar at exactly 100, and firing empties it. While the flag
        // stays set, later calls change nothing.
        if (ativarBombaAniquiladora == false) {
            int poder = jogo.jProgressBarPoder.getValue();

            if (poder == 100) {
                ativarBombaAniquiladora = true;
                jogo.jProgressBarPoder.setValue(0);
            } else {
                ativarBombaAniquiladora = false;
            }
        }
    }
}
