package jogo;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Tela aberta pelo item 'Como jogar' do menu 'Jogo', que explica os comandos, as habilidades especiais e as regras do jogo.
 */
public class ComoJogar extends JDialog
{
    /**
     * Construtor que monta o texto de ajuda.
     * @param pai Frame principal do jogo
     * @param modal indica se a tela bloqueia o frame principal até ser fechada
     */
    public ComoJogar(Jogo pai, boolean modal)
    {
        super(pai, modal);
        setTitle("Como jogar");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JLabel jLabelTexto = new JLabel("<html><body style='width: 420px'>"
            + "<b>Setas</b>: movem o personagem pelo palco.<br>"
            + "<b>C</b>: dispara o canhão de plasma. Com potência do canhão 3 ele dispara também na diagonal para cima e, com 4, na diagonal para baixo.<br>"
            + "<b>E</b>: Escudo de Força (Duke e Puffy). Com 50 ou mais de poder, gasta 50 e protege de todo dano enquanto a barra Escudo de Força esvazia.<br>"
            + "<b>B</b>: Bomba Aniquiladora (Tux e Puffy). Com o poder cheio (100), destrói todos os inimigos do palco e zera o poder.<br>"
            + "<b>R</b>: Revitalizador (Duke e Tux). Passa o poder para a vida até ela chegar a 100; o poder que sobra continua.<br><br>"
            + "Cada joaninha destruída vale 1 ponto e 5 de poder. O tiro de uma joaninha tira 10 de vida e encostar nela tira 25.<br>"
            + "A cada 6 pontos os inimigos ficam mais rápidos e cai um item de Velocidade ou de Potência do Canhão: pegá-lo sobe a sua barra em 25.<br>"
            + "A cada 50 pontos aparece o Chefão. O tiro dele tira 20 de vida e encostar nele tira 50; destruí-lo vale 10 pontos e 25 de poder.<br>"
            + "Quando a vida chega a 0 é Game Over, e a pontuação vira o recorde se for maior que ele.</body></html>");
        jLabelTexto.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        getContentPane().add(jLabelTexto);
        pack();
        setLocationRelativeTo(pai);
    }
}
