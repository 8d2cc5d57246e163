package objetos;

import abstrata.Jogador;

import interfaces.BombaAniquiladora;
import interfaces.EscudoDeForca;

import javax.swing.JPanel;

import jogo.Jogo;

/**
 * Classe que representa o Puffy.
 *
 */
public class Puffy extends Jogador implements BombaAniquiladora, EscudoDeForca {

    /**
     * Referência para a classe Jogo.
     */
    private Jogo jogo;
    /**
     * Tempo inicial do Puffy.
     */
    public long tempoInicial;

    /**
     * Construtor que chama o construtor da classe mãe.
     *
     * @param nomeImagem imagem do Puffy
     * @param jp referência para o palco do jogo.
     * @param px posição x do jogador
     * @param py posição y do jogador
     * @param jogo referência da classe Jogo
     */
    public Puffy(String nomeImagem, JPanel jp, int px, int py, Jogo jogo) {
        super("/imagens/puffy.png", jp, px, py);
        this.jogo = jogo;
    }

    /**
     * Caso o poder seja bar esteja com o nível máximo (100), ele apaga todos os
     * inimigos da tela.
     */
    @Override
    public void ativarBombaAniquiladora() {
        // Acts only while the flag is off; once it is set, later calls do nothing here. Power must
        // be exactly 100, and firing empties the bar to 0. Below 100 the flag stays false.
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

    /**
     * Método que altera a imagem e invencibilidade do Puffy e reduz o poder.
     *
     * @param ativarEscudo boolean que ativa ou não o poder do escudo de força
     */
    @Override
    public void ativarEscudoDeForca(boolean ativarEscudo) {
        // Needs no invincibility and at least 50 power, and costs 50. For example, power 80 leaves
        // 30. With less than 50, nothing changes.
        if (invencibilidade == false) {
            int poder = jogo.jProgressBarPoder.getValue();
            if (poder >= 50) {
                invencibilidade = true;
                alterarImagem("/imagens/puffyescudo.png");
                jogo.jProgressBarPoder.setValue(poder - 50);
            }
        }
    }

}
