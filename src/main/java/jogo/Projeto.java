package jogo;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Tela aberta pelo item 'Projeto' do menu 'Sobre', que apresenta o projeto do jogo.
 */
public class Projeto extends JDialog
{
    /**
     * Construtor que monta o texto sobre o projeto.
     * @param pai Frame principal do jogo
     * @param modal indica se a tela bloqueia o frame principal até ser fechada
     */
    public Projeto(Jogo pai, boolean modal)
    {
        super(pai, modal);
        setTitle("Projeto");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JLabel jLabelTexto = new JLabel("<html><body style='width: 380px'>"
            + "<b>IMPÉRIO2D</b> é um jogo de tiro em 2D feito em Java com Swing.<br><br>"
            + "O jogador escolhe o Tux, o Duke ou o Puffy, cada um com duas habilidades especiais, e enfrenta as joaninhas "
            + "com o canhão de plasma, pegando os itens de velocidade e de potência do canhão que elas deixam. A cada 50 pontos chega um chefão.<br><br>"
            + "A barra do jogo mostra a vida, o poder, a velocidade, a potência do canhão, o escudo de força, a vida do chefão, "
            + "a pontuação e o recorde, e a tela de Depuração mostra os valores da partida em andamento.</body></html>");
        jLabelTexto.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        getContentPane().add(jLabelTexto);
        pack();
        setLocationRelativeTo(pai);
    }
}
