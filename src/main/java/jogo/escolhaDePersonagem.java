package jogo;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Tela aberta pelo item 'Novo jogo' onde o jogador escolhe o personagem da partida: Tux, Duke ou Puffy.
 * Ao clicar em um personagem, o nome dele é guardado em 'personagemEscolhido' do jogo e a tela é fechada.
 * Se a tela for fechada sem escolha, 'personagemEscolhido' continua vazio e nenhum jogo é iniciado.
 */
public class escolhaDePersonagem extends JDialog
{
    private Jogo jogo; //referência para o jogo que recebe o personagem escolhido

    /**
     * Construtor que monta um botão para cada personagem, com sua imagem, seu nome e suas duas habilidades.
     * @param jogo Frame principal do jogo
     * @param modal indica se a tela bloqueia o frame principal até ser fechada
     */
    public escolhaDePersonagem(Jogo jogo, boolean modal)
    {
        super(jogo, modal);
        this.jogo = jogo;
        setTitle("Escolha o seu personagem");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new GridLayout(1, 3, 10, 10));
        getContentPane().add(criarBotao("tux", "Tux", "Revitalizador", "Bomba Aniquiladora"));
        getContentPane().add(criarBotao("duke", "Duke", "Revitalizador", "Escudo de Força"));
        getContentPane().add(criarBotao("puffy", "Puffy", "Escudo de Força", "Bomba Aniquiladora"));
        pack();
        setLocationRelativeTo(jogo);
    }

    /**
     * Cria o botão de um personagem que, ao ser clicado, escolhe esse personagem e fecha a tela.
     * @param personagem nome do personagem usado pela tela do jogo e pelo nome da imagem
     * @param nome nome exibido do personagem
     * @param habilidade1 primeira habilidade especial do personagem
     * @param habilidade2 segunda habilidade especial do personagem
     * @return botão do personagem
     */
    private JButton criarBotao(final String personagem, String nome, String habilidade1, String habilidade2)
    {
        JButton botao = new JButton("<html><center><b>" + nome + "</b><br>" + habilidade1 + "<br>" + habilidade2 + "</center></html>",
            new ImageIcon(getClass().getResource("/imagens/" + personagem + ".png")));
        botao.setHorizontalTextPosition(SwingConstants.CENTER);
        botao.setVerticalTextPosition(SwingConstants.BOTTOM);
        botao.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jogo.personagemEscolhido = personagem;
                dispose();
            }
        });
        return botao;
    }
}
