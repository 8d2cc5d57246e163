package objetos;

import abstrata.Personagem;

import javax.swing.JPanel;

/**
 * Classe para criar as unidades de potência para os tiros do jogador desferir.
 *
 */
public class PotenciaCanhaoDePlasma extends Personagem {

    /* Velocidade de movimento da unidade de tiro.**/
    public int velocidade = 1;
    /* Booleana para controlar o movimento para a esquerda e para a direita da
    unidade de tiro.**/
    private boolean direcao = false;

    /**
     * Construtor que chama o da classe da mãe.
     *
     * @param nomeImagem imagem do item de coleta
     * @param jp referência para o palco
     * @param px posição x do item
     * @param py posição y do item
     */
    public PotenciaCanhaoDePlasma(String nomeImagem, JPanel jp, int px, int py) {
        super(nomeImagem, jp, px, py);
    }

    /**
     * Atualiza a posição do item de tiro a fim de alterar a direção conforme
     * atinge os limites do palco.
     */
    public void moverPotenciaCanhaoDePlasma() {
        // Both blocks run in the same call, so on the call that reaches 0 the item also steps back
        // right at once. A turn needs x to land exactly on 0 or on width minus largura.
        if (direcao == false) {
            x -= velocidade;
            if (x == 0) {
                direcao = true;
            }
        }

        if (direcao == true) {
            x += velocidade;
            if (x == (tela.getWidth() - getLargura())) {
                direcao = false;
            }
        }
    }
}
