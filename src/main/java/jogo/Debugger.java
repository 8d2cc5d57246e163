package jogo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

/**
 * Tela de depuração do jogo, exibida pelo item 'Depuração' do menu 'Sobre'.
 * Durante a partida, a tela do jogo escreve a cada quadro nas labels desta janela os valores atuais do personagem, dos inimigos e do chefão,
 * e o jogo escreve a pontuação e o recorde. As abas 'Personagem', 'Inimigos' e 'Chefão' são adicionadas pela tela do jogo a cada nova rodada.
 * Fechar esta janela apenas a esconde, sem encerrar o jogo.
 */
public class Debugger extends JFrame
{
    public JTabbedPane jTabbedPane1; //abas do personagem, dos inimigos e do chefão
    public JPanel jPanelPersonagem; //aba com os valores do personagem
    public JPanel jPanelInimigos; //aba com os valores dos inimigos
    public JPanel jPanelChefao; //aba com os valores do chefão
    public JLabel jLabelPontuação, jLabelRecorde; //pontuação da partida e recorde
    public JLabel jLabelHabilidade1, jLabelHabilidade2; //habilidades especiais do personagem
    public JLabel jLabelVidaPersonagem, jLabelPoderPersonagem, jLabelVelocidadePersonagem, jLabelPosicaoPersonagem; //vida, poder, velocidade e posição do personagem
    public JLabel jLabelQtdDisparosPersonagem, jLabelPotenciaCanhaoPersonagem; //quantidade de disparos e potência do canhão do personagem
    public JLabel jLabelDanoH1, jLabelDanoH2, jLabelDanoH3, jLabelDanoH4, jLabelDanoH5, jLabelDanoH6, jLabelDanoH7, jLabelDanoH8, jLabelDanoH9; //dano dos disparos horizontais
    public JLabel jLabelDanoDS1, jLabelDanoDS2, jLabelDanoDS3, jLabelDanoDS4, jLabelDanoDS5, jLabelDanoDS6, jLabelDanoDS7, jLabelDanoDS8, jLabelDanoDS9; //dano dos disparos na diagonal superior
    public JLabel jLabelDanoDI1, jLabelDanoDI2, jLabelDanoDI3, jLabelDanoDI4, jLabelDanoDI5, jLabelDanoDI6, jLabelDanoDI7, jLabelDanoDI8, jLabelDanoDI9; //dano dos disparos na diagonal inferior
    public JLabel jLabelQtdInimigosTela; //quantidade de inimigos no palco
    public JLabel jLabelVidaInimigo1, jLabelVelocidadeInimigo1, jLabelPosicaoXYInimigo1, jLabelPosicaoInimigo1, jLabelQtdDisparosInimigo1; //valores do inimigo 1
    public JLabel jLabelVidaInimigo2, jLabelVelocidadeInimigo2, jLabelPosicaoXYInimigo2, jLabelPosicaoInimigo2, jLabelQtdDisparosInimigo2; //valores do inimigo 2
    public JLabel jLabelVidaInimigo3, jLabelVelocidadeInimigo3, jLabelPosicaoXYInimigo3, jLabelPosicaoInimigo3, jLabelQtdDisparosInimigo3; //valores do inimigo 3
    public JLabel jLabelVidaInimigo4, jLabelVelocidadeInimigo4, jLabelPosicaoXYInimigo4, jLabelPosicaoInimigo4, jLabelQtdDisparosInimigo4; //valores do inimigo 4
    public JLabel jLabelVidaInimigo5, jLabelVelocidadeInimigo5, jLabelPosicaoXYInimigo5, jLabelPosicaoInimigo5, jLabelQtdDisparosInimigo5; //valores do inimigo 5
    public JLabel jLabelVidaChefao, jLabelVelocidadeChefao, jLabelPosicaoXYChefao, jLabelQtdDisparosChefao; //valores do chefão

    /**
     * Construtor que monta a pontuação, o recorde e os painéis das abas, cada um uma grade de legendas e valores.
     */
    public Debugger()
    {
        setTitle("Depuração");
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        //Pontuação e recorde, fora das abas para aparecerem antes de um jogo.
        JPanel jPanelPlacar = new JPanel(new GridLayout(1, 4, 8, 2));
        jPanelPlacar.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        jLabelPontuação = adicionar(jPanelPlacar, "Pontuação:");
        jLabelRecorde = adicionar(jPanelPlacar, "Recorde:");
        jLabelPontuação.setText("0");
        jLabelRecorde.setText("0");

        jPanelPersonagem = new JPanel(new GridLayout(0, 4, 8, 2));
        jPanelPersonagem.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        jLabelHabilidade1 = adicionar(jPanelPersonagem, "Habilidade 1");
        jLabelHabilidade2 = adicionar(jPanelPersonagem, "Habilidade 2");
        jLabelVidaPersonagem = adicionar(jPanelPersonagem, "Vida");
        jLabelPoderPersonagem = adicionar(jPanelPersonagem, "Poder");
        jLabelVelocidadePersonagem = adicionar(jPanelPersonagem, "Velocidade");
        jLabelPosicaoPersonagem = adicionar(jPanelPersonagem, "Posição (x,y)");
        jLabelQtdDisparosPersonagem = adicionar(jPanelPersonagem, "Disparos");
        jLabelPotenciaCanhaoPersonagem = adicionar(jPanelPersonagem, "Potência do canhão");
        //Tabela com o dano de cada disparo: uma linha por disparo, uma coluna por direção.
        for (String titulo : new String[] {"Dano do disparo", "Horizontal", "Diagonal superior", "Diagonal inferior"})
            jPanelPersonagem.add(new JLabel(titulo));
        jLabelDanoH1 = adicionar(jPanelPersonagem, "1");
        jLabelDanoDS1 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI1 = adicionar(jPanelPersonagem, null);
        jLabelDanoH2 = adicionar(jPanelPersonagem, "2");
        jLabelDanoDS2 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI2 = adicionar(jPanelPersonagem, null);
        jLabelDanoH3 = adicionar(jPanelPersonagem, "3");
        jLabelDanoDS3 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI3 = adicionar(jPanelPersonagem, null);
        jLabelDanoH4 = adicionar(jPanelPersonagem, "4");
        jLabelDanoDS4 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI4 = adicionar(jPanelPersonagem, null);
        jLabelDanoH5 = adicionar(jPanelPersonagem, "5");
        jLabelDanoDS5 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI5 = adicionar(jPanelPersonagem, null);
        jLabelDanoH6 = adicionar(jPanelPersonagem, "6");
        jLabelDanoDS6 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI6 = adicionar(jPanelPersonagem, null);
        jLabelDanoH7 = adicionar(jPanelPersonagem, "7");
        jLabelDanoDS7 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI7 = adicionar(jPanelPersonagem, null);
        jLabelDanoH8 = adicionar(jPanelPersonagem, "8");
        jLabelDanoDS8 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI8 = adicionar(jPanelPersonagem, null);
        jLabelDanoH9 = adicionar(jPanelPersonagem, "9");
        jLabelDanoDS9 = adicionar(jPanelPersonagem, null);
        jLabelDanoDI9 = adicionar(jPanelPersonagem, null);

        //Tabela com uma linha para cada inimigo e, por último, a quantidade de inimigos no palco.
        jPanelInimigos = new JPanel(new GridLayout(0, 6, 8, 2));
        jPanelInimigos.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        for (String titulo : new String[] {"Inimigo", "Vida", "Velocidade", "Posição (x,y)", "Índice", "Disparos"})
            jPanelInimigos.add(new JLabel(titulo));
        jLabelVidaInimigo1 = adicionar(jPanelInimigos, "1");
        jLabelVelocidadeInimigo1 = adicionar(jPanelInimigos, null);
        jLabelPosicaoXYInimigo1 = adicionar(jPanelInimigos, null);
        jLabelPosicaoInimigo1 = adicionar(jPanelInimigos, null);
        jLabelQtdDisparosInimigo1 = adicionar(jPanelInimigos, null);
        jLabelVidaInimigo2 = adicionar(jPanelInimigos, "2");
        jLabelVelocidadeInimigo2 = adicionar(jPanelInimigos, null);
        jLabelPosicaoXYInimigo2 = adicionar(jPanelInimigos, null);
        jLabelPosicaoInimigo2 = adicionar(jPanelInimigos, null);
        jLabelQtdDisparosInimigo2 = adicionar(jPanelInimigos, null);
        jLabelVidaInimigo3 = adicionar(jPanelInimigos, "3");
        jLabelVelocidadeInimigo3 = adicionar(jPanelInimigos, null);
        jLabelPosicaoXYInimigo3 = adicionar(jPanelInimigos, null);
        jLabelPosicaoInimigo3 = adicionar(jPanelInimigos, null);
        jLabelQtdDisparosInimigo3 = adicionar(jPanelInimigos, null);
        jLabelVidaInimigo4 = adicionar(jPanelInimigos, "4");
        jLabelVelocidadeInimigo4 = adicionar(jPanelInimigos, null);
        jLabelPosicaoXYInimigo4 = adicionar(jPanelInimigos, null);
        jLabelPosicaoInimigo4 = adicionar(jPanelInimigos, null);
        jLabelQtdDisparosInimigo4 = adicionar(jPanelInimigos, null);
        jLabelVidaInimigo5 = adicionar(jPanelInimigos, "5");
        jLabelVelocidadeInimigo5 = adicionar(jPanelInimigos, null);
        jLabelPosicaoXYInimigo5 = adicionar(jPanelInimigos, null);
        jLabelPosicaoInimigo5 = adicionar(jPanelInimigos, null);
        jLabelQtdDisparosInimigo5 = adicionar(jPanelInimigos, null);
        jLabelQtdInimigosTela = adicionar(jPanelInimigos, "Inimigos no palco");

        jPanelChefao = new JPanel(new GridLayout(0, 4, 8, 2));
        jPanelChefao.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        jLabelVidaChefao = adicionar(jPanelChefao, "Vida");
        jLabelVelocidadeChefao = adicionar(jPanelChefao, "Velocidade");
        jLabelPosicaoXYChefao = adicionar(jPanelChefao, "Posição (x,y)");
        jLabelQtdDisparosChefao = adicionar(jPanelChefao, "Disparos");

        //As abas só são adicionadas pela tela do jogo: o tamanho delas vem dos maiores painéis.
        jTabbedPane1 = new JTabbedPane();
        jTabbedPane1.setPreferredSize(new Dimension(Math.max(jPanelPersonagem.getPreferredSize().width, jPanelInimigos.getPreferredSize().width) + 10,
            jPanelPersonagem.getPreferredSize().height + 40));

        getContentPane().add(jPanelPlacar, BorderLayout.NORTH);
        getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
        pack();
    }

    /**
     * Adiciona ao painel a legenda, quando houver, e a label do valor que o jogo atualiza.
     * @param painel painel que recebe a legenda e o valor
     * @param legenda texto que explica o valor, ou null quando a legenda é o título da coluna
     * @return label do valor
     */
    private JLabel adicionar(JPanel painel, String legenda)
    {
        JLabel valor = new JLabel("-");
        if (legenda != null)
            painel.add(new JLabel(legenda));
        painel.add(valor);
        return valor;
    }
}
