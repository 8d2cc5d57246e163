package objetos;

import abstrata.Personagem;

import java.util.Random;

import javax.swing.JPanel;

/**
 * Classe que representa as balas de canhão.
 *
 */
public class CanhaoDePlasma extends Personagem {

    /**
     * Atributo que indica se o tiro está visível ou não.
     */
    private boolean visivel;
    /**
     * Velocidade de movimento do tiro.
     */
    private int velocidadeTiro = 2;
    /**
     * Associa um tipo de variável aleatória para o dano do tiro.
     */
    private Random r = new Random();
    /**
     * Dano gerado pelo tiro.
     */
    private int dano = r.nextInt(10) + 1;

    /**
     * Construtor da classe CanhaoDePlasma que chama o construtor da classe mãe que
     * inicializa todos os
     * atributos e põe o tiro visível.
     *
     * @param nomeImagem imagem exibida
     * @param jp referência para o palco do jogo
     * @param px posição x do jogador
     * @param py posição y do jogador
     * @param velocidadeTiro velocidade de movimento do tiro
     */
    public CanhaoDePlasma(String nomeImagem, JPanel jp, int px, int py, int velocidadeTiro) {
        // The shot's damage is drawn before this constructor body runs, from 1 to 10, and never
        // changes, so every read for one shot returns the same value.
        super(nomeImagem, jp, px, py);
        visivel = true;
        // Replaces the field default of 2, so every shot moves at the speed passed in.
        this.velocidadeTiro = velocidadeTiro;
    }

    /**
     * Método que retorna o booleano de visibilidade de cada tiro.
     *
     * @return visivel
     */
    public boolean visibilidadeTiro() {
        return visivel;
    }

    /**
     * Método que retorna o dano de cada tiro.
     *
     * @return dano
     */
    public int obterDanoCanhaoDePlasma() {
        return dano;
    }

    /**
     * Método que atualiza a posição x do tiro conforme a direção. Caso ele
     * saia do palco, a visibilidade será
     * falsa.
     */
    public void dispararCanhaoDePlasma(boolean direcao) {
        // true moves right and hides the shot once x passes the stage width; false moves left and
        // hides it once x drops below 0. Nothing in this class sets visivel back to true.
        if (direcao == true) {
            x += velocidadeTiro;
            if (x > tela.getWidth()) {
                visivel = false;
            }
        } else {
            x -= velocidadeTiro;
            if (x < 0) {
                visivel = false;
            }
        }
    }

    /**
     * Move o tiro para a direita e na diagonal, para cima ou para baixo
     * conforme a direção. Caso ele saia do palco, a visibilidade será falsa.
     */
    public void dispararCanhaoDePlasmaDiagonal(boolean direcao) {
        // Both directions move right; true climbs (y falls) and false descends.
        if (direcao == true) {
            x += velocidadeTiro;
            // Integer division: a speed of 6 shifts y by 2 per call, and any speed under 3 gives
            // no vertical movement.
            y -= (velocidadeTiro / 3);
            if (x > tela.getWidth() || y < 0) {
                visivel = false;
            }
        } else {
            x += velocidadeTiro;
            y += (velocidadeTiro / 3);
            if (x > tela.getWidth() || y > tela.getHeight()) {
                visivel = false;
            }
        }
    }
}
