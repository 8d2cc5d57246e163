package objetos;

import abstrata.Personagem;

import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Classe que representa o chefão.
 */
public class Chefao extends Personagem {

    /**
     * Associa um tipo de variável aleatória para a movimentação do chefão.
     */
    private Random r = new Random();
    /**
     * Variável para vida do chefão.
     */
    public int vidaChefao;
    /**
     * Atributo que indica se o chefão está visível ou não.
     */
    private boolean visivel;
    /**
     * Velocidade de movimento do chefão.
     */
    public int velocidadeChefao;
    /**
     * ArrayList para controlar os tiros que sai da boca do chefão.
     */
    public ArrayList<CanhaoDePlasma> canhaoChefaoBoca;
    /**
     * ArrayList para controlar os tiros que sai da pata superior do chefão.
     */
    public ArrayList<CanhaoDePlasma> canhaoChefaoPataSuperior;
    /**
     * ArrayList para controlar os tiros que sai da pata inferior do chefão.
     */
    public ArrayList<CanhaoDePlasma> canhaoChefaoPataInferior;

    /**
     * Construtor da classe Chefao que chama o construtor da classe mãe que
     * inicializa todos os atributos. Ao definir um novo chefão, o chefão é
     * visível, já inicializa os array de tiros, atribui uma vida para ele e
     * sua velocidade de movimento.
     *
     * @param nomeImagem imagem do chefão
     * @param jp referência para o palco do jogo
     * @param px posição x do jogador
     * @param py posição y do jogador
     * @param velocidade velocidade de movimento do chefão
     * @param vida vida do chefão
     */
    public Chefao(String nomeImagem, JPanel jp, int px, int py, int velocidade, int vida) {
        super(nomeImagem, jp, px, py);
        vidaChefao = vida;
        visivel = true;
        canhaoChefaoBoca = new ArrayList<>();
        canhaoChefaoPataSuperior = new ArrayList<>();
        canhaoChefaoPataInferior = new ArrayList<>();
        velocidadeChefao = velocidade;
    }

    /**
     * Método que retorna a vida do chefão.
     *
     * @return vida do chefão
     */
    public int obterVidaChefao() {
        return vidaChefao;
    }

    /**
     * Método para movimentar o chefão no eixo x e y. Porém não é movimento
     * aleatorio como no inimigo básico, e sim, controlado. Por fora, o
     * movimento vai parecer aleatório mas é bem controlado para que o chefão
     * não saia de determinada área delimitanda. Caso ele fique dentro da área,
     * no eixo x ele vai somar ou subtrair uma váriavel aletória e no eixo y
     * fará o mesmo.
     *
     */
    public void movimentarChefao() {
        // The step runs from 1 to velocidadeChefao, so x always moves by at least 1. A
        // velocidadeChefao of 0 or less makes nextInt throw IllegalArgumentException.
        int posicaoX = r.nextInt(velocidadeChefao) + 1;
        boolean increX = r.nextBoolean();

        // x is kept in the right half of the stage, between width / 2 and width minus the boss
        // width. A step that would leave that range snaps to its edge. With width 800 and largura
        // 100, x stays within 400..700.
        if (increX == true) {
            if (getX() + getLargura() + posicaoX > tela.getWidth()) {
                setX(tela.getWidth() - getLargura());
            } else {
                incrementaX(posicaoX);
            }
        } else {
            if (getX() - posicaoX > (tela.getWidth() / 2)) {
                incrementaX(posicaoX * (-1));
            } else {
                setX(tela.getWidth() / 2);
            }
        }

        // Drawn separately from the x step, so the two axes move by independent amounts and
        // directions.
        int posicaoY = r.nextInt(velocidadeChefao) + 1;
        boolean increY = r.nextBoolean();

        // y is held the same way between 0 and the stage height minus altura.
        if (increY == true) {
            if (getY() + getAltura() + posicaoY < tela.getHeight()) {
                incrementaY(posicaoY);
            } else {
                setY(tela.getHeight() - getAltura());
            }
        } else {
            if (getY() - posicaoY > 0) {
                incrementaY(posicaoY * (-1));
            } else {
                setY(0);
            }
        }
    }
}
