package jogo;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

/**
 * Classe principal do jogo onde o usuário pode escolher criar um novo jogo, cancelar um jogo e visualizar a barra de aparência do jogo com todas as informações necessárias para aprimorar a experiência do usuário.
 * Esta classe permite o jogador ler informações sobre os criadores do jogo ao clicar no item 'Autores' no menu 'Sobre'
 * O jogador pode ler sobre o projeto do jogo no item 'Projeto' do mesmo menu
 * O jogador pode aprender como o jogo funciona ao clicar no item 'Como jogar' do menu 'Jogo'
 * Clicando no item 'Depuração' o jogador pode visualizar a tela de depuração do jogo
 * No item 'Novo jogo', o jogador pode escolher um personagem para jogar
 * Clicando no item 'Cancelar jogo', o jogo é reiniciado e é exibida a tela na fase inicial (é apenas possível clicar no item 'Cancelar jogo' após iniciar um novo jogo)
 * Ao clicar no item 'Sair' do menu 'Jogo', o jogo é fechado finalizando o processo no PC do usuário
 */

public class Jogo extends JFrame
{
    public String personagemEscolhido; //String que indica qual o personagem escolhido.
    public int tempoAtualizarTela; //int que indica o tempo de atualização da tela
    public Debugger depuracao; //instância da classe Debugger
    private JLabel jLabel1; //label que indica que a barra indica a velocidade do personagem
    private JLabel jLabel2; //label que indica que a barra indica a potência do projétil do personagem
    private JLabel jLabel3; //label que indica que a barra indica a força do escudo do personagem
    private JLabel jLabel4; //label que indica a barra de vida do Chefão
    private JLabel jLabelPoder; //label que indica o poder de ataque especial do personagem
    protected JLabel jLabelPontos; //label mostrando a pontuação da partida
    private JLabel jLabelPontuação; //label indicando que os números ao lado indicam a pontuação da partida
    public JLabel jLabelRecorde; //label indicando que os números ao lado indicam o recorde
    public JLabel jLabelRecordeMax; //label mostrando o recorde
    private JLabel jLabelVida; //label que indica que a barra indica a vida do personagem
    private JMenuBar jMenuBar1; //MenuBar principal
    private JMenuItem jMenuItemAutores; //item 'Autores' do menu 'Sobre'
    public JMenuItem jMenuItemCancelarJogo; //item 'Cancelar jogo'
    private JMenuItem jMenuItemComoJogar; //item 'Como jogar'
    private JMenuItem jMenuItemDepuracao; //item 'Depuração' do menu 'Sobre'
    public JMenuItem jMenuItemNovo; //item 'Novo jogo'
    private JMenuItem jMenuItemProjeto; //item 'Projeto'
    private JMenuItem jMenuItemSair; //item 'Sair'
    private JMenu jMenuJogo; //menu 'Jogo'
    private JMenu jMenuSobre; //menu 'Sobre'
    public JPanel jPanelInfo; //Painel superior mostrando o ataque, escudo, vida e poder do personagem
    public JPanel jPanelTela; //Janela principal onde os personagens lutam
    public JProgressBar jProgressBarEscudoDeForça; //barra indicando a força do escudo do personagem
    public JProgressBar jProgressBarPoder; //barra indicando os pontos de poder especial do personagem
    public JProgressBar jProgressBarPotenciaCanhao; //barra indicando a potência do projétil do personagem
    public JProgressBar jProgressBarVelocidade; //barra indicando a velocidade do personagem
    public JProgressBar jProgressBarVida; //barra indicando a vida do personagem
    public JProgressBar jProgressBarVidaChefao; //barra indicando a vida do Chefão
    private JSeparator jSeparator1; //separador entre itens de menu.
    private JSeparator jSeparator2; //separador entre itens de menu.
    private JSeparator jSeparator3; //separador entre itens de menu.
    private JSeparator jSeparator4; //separador entre itens de menu.
    private JSeparator jSeparator5; //separador entre itens de menu.

    /**
     * Construtor padrão que inicia os componentes, centraliza a janela e cria a tela de depuração.
     */
    public Jogo()
    {
        initComponents();
        // Must come after initComponents, whose pack gives the frame its size. Centring a frame
        // that has no size yet would place its corner, not its middle, at the screen centre.
        setLocationRelativeTo(null);
        // Must not be null, since the new-game handler calls equals on it. A game starts only when
        // the value differs from this initial one.
        personagemEscolhido = "";
        // Created after initComponents, so nothing that runs during component setup can use
        // depuracao. This one instance lives for the whole run. That lets the new-game handler
        // reset its score label and lets the Depuração item show whatever state it already holds.
        depuracao = new Debugger();
    }

    /**
     * Método onde todos os componentes são iniciados
     */
    private void initComponents()
    {
        // jPanelTela is cast to Tela in both game handlers, so it must stay a Tela or those casts
        // throw ClassCastException. It is built before the bars and labels below, so those fields,
        // and depuracao, are still null while its constructor runs.
        jPanelTela = new Tela(this);
        jPanelInfo = new JPanel();
        jProgressBarVida = new JProgressBar();
        jLabelVida = new JLabel();
        jProgressBarPoder = new JProgressBar();
        jLabelPoder = new JLabel();
        jLabelPontuação = new JLabel();
        jLabelPontos = new JLabel();
        jLabelRecorde = new JLabel();
        jLabelRecordeMax = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jProgressBarVelocidade = new JProgressBar();
        jProgressBarPotenciaCanhao = new JProgressBar();
        jProgressBarEscudoDeForça = new JProgressBar();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jProgressBarVidaChefao = new JProgressBar();
        jMenuBar1 = new JMenuBar();
        jMenuJogo = new JMenu();
        jMenuItemNovo = new JMenuItem();
        jSeparator1 = new JSeparator();
        jMenuItemCancelarJogo = new JMenuItem();
        jSeparator4 = new JSeparator();
        jMenuItemComoJogar = new JMenuItem();
        jSeparator2 = new JSeparator();
        jMenuItemSair = new JMenuItem();
        jMenuSobre = new JMenu();
        jMenuItemProjeto = new JMenuItem();
        jSeparator3 = new JSeparator();
        jMenuItemDepuracao = new JMenuItem();
        jSeparator5 = new JSeparator();
        jMenuItemAutores = new JMenuItem();

        //Configuração padrão das propriedades do frame do jogo.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("IMPÉRIO2D - Versão Final (1% Bug) + Depuração");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // Style 0 is Font.PLAIN.
        setFont(new Font("Times New Roman", 0, 10));
        // The frame cannot be resized, so the size computed by pack is the size it keeps.
        setResizable(false);

        //Desenhando a principal tela.
        jPanelTela.setBackground(new Color(255, 255, 255));
        jPanelTela.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        // The inner gaps below are 748 by 286, which is this size minus 1 px of border on each
        // side (750 − 2 and 288 − 2).
        jPanelTela.setPreferredSize(new Dimension(750, 288));
        GroupLayout jPanelTelaLayout = new GroupLayout(jPanelTela);
        jPanelTela.setLayout(jPanelTelaLayout);
        
        jPanelTelaLayout.setHorizontalGroup(
            jPanelTelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 748, Short.MAX_VALUE));
        
        jPanelTelaLayout.setVerticalGroup(
            jPanelTelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 286, Short.MAX_VALUE));

        //Desenhando a barra de aparência do jogo.
        jPanelInfo.setBackground(new Color(255, 255, 255));
        jPanelInfo.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // The content layout below fixes this panel at 62 px high, so the height of 104 given here
        // does not decide its height in the frame.
        jPanelInfo.setPreferredSize(new Dimension(750, 104));

        //Configurando e desenhando a barra de vida do personagem.
        jProgressBarVida.setValue(100);
        // The vertical layout holds every bar at 15 px high, so the height of 5 set here never
        // shows. The width of 100 does apply, because the horizontal layout uses the preferred
        // width.
        jProgressBarVida.setMinimumSize(new Dimension(100, 5));
        jProgressBarVida.setPreferredSize(new Dimension(100, 5));
        jProgressBarVida.setStringPainted(true);

        jLabelVida.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelVida.setText("Vida");

        //Configurando e desenhando a barra de poder do personagem.
        jProgressBarPoder.setToolTipText("Poder");
        jProgressBarPoder.setValue(100);
        jProgressBarPoder.setStringPainted(true);

        jLabelPoder.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelPoder.setText("Poder");

        //Configurando e desenhando o labelPontuação
        jLabelPontuação.setText("Pontuação:");

        //Configurando e desenhando o labelPontos
        jLabelPontos.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelPontos.setText("0");

        //Configurando e desenhando o labelRecorde
        jLabelRecorde.setText("Recorde:");

        //Configurando e desenhando a label que mostra o recorde
        jLabelRecordeMax.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelRecordeMax.setText("0");

        //Configurando e desenhando a label da barra que indica a velocidade do personagem
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("Velocidade");

        //Configurando e desenhando a label da barra que indica a potência do ataque do personagem
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Potência do Canhão");

        //Configurando e desenhando a barra que indica a velocidade do personagem
        jProgressBarVelocidade.setMinimumSize(new Dimension(100, 5));
        jProgressBarVelocidade.setPreferredSize(new Dimension(100, 5));
        jProgressBarVelocidade.setStringPainted(true);

        //Configurando e desenhando a barra que indica a potência do ataque do personagem
        jProgressBarPotenciaCanhao.setMinimumSize(new Dimension(100, 5));
        jProgressBarPotenciaCanhao.setPreferredSize(new Dimension(100, 5));
        jProgressBarPotenciaCanhao.setStringPainted(true);

        //Configurando e desenhando a barra que indica a força do escudo
        jProgressBarEscudoDeForça.setMinimum(0);
        jProgressBarEscudoDeForça.setValue(0);
        jProgressBarEscudoDeForça.setMinimumSize(new Dimension(100, 5));
        jProgressBarEscudoDeForça.setPreferredSize(new Dimension(100, 5));
        jProgressBarEscudoDeForça.setStringPainted(true);

        //Configurando e desenhando a label indicando que está trabalhando com o escudo do personagem
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("Escudo de Força");

        //Configurando e desenhando a label indicando a vida do chefão
        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("Chefão");

        //Configurando e desenhando a barra que indica a vida do Chefão
        jProgressBarVidaChefao.setMaximum(1500);
        jProgressBarVidaChefao.setMinimum(0);
        jProgressBarVidaChefao.setValue(0);
        jProgressBarVidaChefao.setMinimumSize(new Dimension(100, 5));
        jProgressBarVidaChefao.setPreferredSize(new Dimension(100, 5));
        jProgressBarVidaChefao.setStringPainted(true);

        GroupLayout jPanelInfoLayout = new GroupLayout(jPanelInfo);
        jPanelInfo.setLayout(jPanelInfoLayout);
        jPanelInfoLayout.setHorizontalGroup(
            jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelInfoLayout.createSequentialGroup()
                .addContainerGap(27, Short.MAX_VALUE)
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabelVida, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabelPoder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jProgressBarPoder, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jProgressBarVida, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jProgressBarPotenciaCanhao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jProgressBarVelocidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelInfoLayout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jProgressBarEscudoDeForça, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelInfoLayout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jProgressBarVidaChefao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelRecorde)
                    .addComponent(jLabelPontuação))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabelRecordeMax, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabelPontos, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                .addGap(78, 78, 78))
        );

        // In each row the labels and bars share a baseline, and every bar is held at 15 px high.
        jPanelInfoLayout.setVerticalGroup(
            jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelInfoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelInfoLayout.createSequentialGroup()
                        .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel4)
                            .addComponent(jLabelRecorde)
                            .addComponent(jLabelRecordeMax)
                            .addComponent(jProgressBarVidaChefao, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(jLabelPontuação)
                            .addComponent(jLabelPontos)
                            .addComponent(jProgressBarEscudoDeForça, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(GroupLayout.Alignment.LEADING, jPanelInfoLayout.createSequentialGroup()
                        .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jProgressBarVida, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelVida)
                            .addComponent(jLabel1)
                            .addComponent(jProgressBarVelocidade, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanelInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jProgressBarPoder, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabelPoder)
                                .addComponent(jLabel2))
                            .addComponent(jProgressBarPotenciaCanhao, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );

        jMenuJogo.setText("Jogo");
        jMenuJogo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuJogoActionPerformed(evt);
            }
        });

        //Configurando e desenhando o item 'Novo' do menu 'Jogo', que começa um novo jogo.
        jMenuItemNovo.setText("Novo jogo");
        jMenuItemNovo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemNovoActionPerformed(evt);
            }
        });
        jMenuJogo.add(jMenuItemNovo);

        jMenuJogo.add(jSeparator1);

        //Configurando e desenhando o item 'Cancelar jogo' do menu 'Jogo', que encerra a partida atual.
        jMenuItemCancelarJogo.setText("Cancelar jogo");
        // Starts disabled because no game is running yet. Only the new-game handler enables it,
        // and only after a character has been chosen.
        jMenuItemCancelarJogo.setEnabled(false);
        jMenuItemCancelarJogo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemCancelarJogoActionPerformed(evt);
            }
        });
        jMenuJogo.add(jMenuItemCancelarJogo);
        jMenuJogo.add(jSeparator4);

        //Configurando e desenhando o módulo que explica os comandos do jogo, como jogar ele.
        jMenuItemComoJogar.setText("Como jogar");
        jMenuItemComoJogar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemComoJogarActionPerformed(evt);
            }
        });
        jMenuJogo.add(jMenuItemComoJogar);
        jMenuJogo.add(jSeparator2);

        //Configurando e desenhando o item 'Sair' do menu 'Jogo' onde o processo é finalizado.
        jMenuItemSair.setText("Sair");
        jMenuItemSair.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemSairActionPerformed(evt);
            }
        });
        jMenuJogo.add(jMenuItemSair);
        jMenuBar1.add(jMenuJogo);

        jMenuSobre.setText("Sobre");
        jMenuSobre.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuSobreActionPerformed(evt);
            }
        });

        //Configurando e desenhando o item 'Projeto' do menu 'Sobre', que exibe a tela sobre o projeto.
        jMenuItemProjeto.setText("Projeto");
        jMenuItemProjeto.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemProjetoActionPerformed(evt);
            }
        });
        jMenuSobre.add(jMenuItemProjeto);
        jMenuSobre.add(jSeparator3);

        //Configurando e desenhando o item 'Depuração' do menu 'Sobre', que exibe a tela de depuração.
        jMenuItemDepuracao.setText("Depuração");
        jMenuItemDepuracao.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemDepuracaoActionPerformed(evt);
            }
        });
        jMenuSobre.add(jMenuItemDepuracao);
        jMenuSobre.add(jSeparator5);

        //Configurando e desenhando o item 'Autores' do menu 'Sobre' que exibe informações sobre o grupo que criou este jogo.
        jMenuItemAutores.setText("Autores");
        jMenuItemAutores.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemAutoresActionPerformed(evt);
            }
        });
        jMenuSobre.add(jMenuItemAutores);

        jMenuBar1.add(jMenuSobre);
        // The menu bar is set before pack, so its height is counted in the frame size.
        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanelTela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jPanelInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelInfo, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelTela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        //Redimensionando a janela para o tamanho preferido dos componentes.
        pack();
    }

    /**
     * Ao pressionar o item "Sair" do menu "Jogo", finaliza o processo do programa
     * @param evt Evento que ocorre ao pressionar o item "Sair" do menu "Jogo"
     */
    private void jMenuItemSairActionPerformed(ActionEvent evt)
    {
        // Ends the whole JVM at once, which also closes the debug window and any open dialogs.
        // Closing the main window has the same effect because of EXIT_ON_CLOSE.
        System.exit(0);
    }

    /**
     * Ao pressionar o item "Novo" do menu "Jogo" abre a tela para que o usuário possa escolher o seu personagem e inicia uma nova partida apenas
     * se o usuário selecionar um personagem.
     * @param evt Evento que acontece ao clicar o item "Novo" do menu "Jogo"
     */
    private void jMenuItemNovoActionPerformed(ActionEvent evt)
    {
        // The check below reads personagemEscolhido as soon as setVisible returns, so it only sees
        // the user's choice if the dialog blocks until it is closed. The second argument is
        // rootPaneCheckingEnabled, a JFrame field that is true once the frame has been built.
        escolhaDePersonagem escolha = new escolhaDePersonagem(this, rootPaneCheckingEnabled);
        escolha.setVisible(true);

        // Nothing in this class clears personagemEscolhido after a game, and cancelling leaves it
        // as it was. Once a character has been picked, this test passes on every later call, even
        // if the dialog is closed without a new choice.
        if(!personagemEscolhido.equals("")) //se o usuário selecionou o personagem.
        {
            ( (Tela) jPanelTela).inicial = true;
            ( (Tela) jPanelTela).jogoAtivo  = true;
            jLabelPontos.setText("0");
            // With the default range of 0 to 100, a value of 100 fills the bar and the painted
            // string reads "100%".
            jProgressBarPoder.setValue(100);
            jProgressBarVida.setValue(100);
            jPanelTela.repaint();
            // Novo jogo and Cancelar jogo are switched together here and in the cancel handler, so
            // exactly one of them is enabled at a time.
            jMenuItemNovo.setEnabled(false);
            jMenuItemCancelarJogo.setEnabled(true);
            jMenuItemDepuracao.setEnabled(true);
            // Keeps the debug window's score in step with the reset of jLabelPontos above.
            depuracao.jLabelPontuação.setText("0");
        }
    }

    private void jMenuJogoActionPerformed(ActionEvent evt)
    {}

    private void jMenuSobreActionPerformed(ActionEvent evt)
    {}

    /**
     * Ao clicar o item "Autores" do menu "Sobre", abre a tela que exibe informações sobre os criadores do jogo.
     * @param evt Evento que acontece ao clicar o item "Autores" do menu "Sobre"
     */
    private void jMenuItemAutoresActionPerformed(ActionEvent evt)
    {
        // A new dialog is built on every click, so nothing shown in it carries over from one
        // opening to the next.
        Sobre sobre = new Sobre(this, rootPaneCheckingEnabled); //acessando a tela que mostra os autores do jogo.
        sobre.setVisible(true);
    }

    /**
     * Ao clicar o item "Como jogar" do menu "Jogo", abre a tela que explica como jogar no jogo.
     * @param evt Evento que acontece ao clicar o item "Como jogar" do menu "Jogo".
     */
    private void jMenuItemComoJogarActionPerformed(ActionEvent evt)
    {
        ComoJogar regras = new ComoJogar(this, rootPaneCheckingEnabled); // acessa a tela que da os detalhes de como jogar o jogo.
        regras.setVisible(true);
    }

    /**
     * Ao clicar o item "Projeto", abre a tela que apresenta o projeto do jogo
     * @param evt Evento que ocorre ao clicar na opção "Projeto"
     */
    private void jMenuItemProjetoActionPerformed(ActionEvent evt)
    {
        Projeto projeto = new Projeto(this, rootPaneCheckingEnabled); // acessa a tela que fala um pouco sobre o jogo
        projeto.setVisible(true);
    }

    /**
     * Ao pressionar o item "Cancelar jogo" do menu "Jogo" as configurações dos personagens voltam a tela incial, exibindo a tela quando o jogo abre
     * @param evt Evento que ocorre ao pressionar o item "Cancelar jogo" do menu "Jogo".
     */
    private void jMenuItemCancelarJogoActionPerformed(ActionEvent evt)
    {
        ( (Tela) jPanelTela).inicial = false;
        ( (Tela) jPanelTela).jogoAtivo = false;
        // The flags above are already false when prepararNovoJogo runs below. Score and bars go
        // back to the same values the new-game handler sets. Unlike starting a game, this does not
        // reset the score label in depuracao.
        jLabelPontos.setText("0");
        jProgressBarPoder.setValue(100);
        jProgressBarVida.setValue(100);
        ( (Tela) jPanelTela).prepararNovoJogo();
        jMenuItemNovo.setEnabled(true);
        jMenuItemCancelarJogo.setEnabled(false);
    }

    /**
     * Ao clicar o item "Depuração" do menu "Sobre", exibe a tela de depuração do jogo.
     * @param evt Evento que ocorre ao clicar o item "Depuração" do menu "Sobre".
     */
    private void jMenuItemDepuracaoActionPerformed(ActionEvent evt)
    {
        // Reuses the single Debugger built in the constructor instead of opening a new window, so
        // its contents persist between openings.
        depuracao.setVisible(true);
    }

    /**
     * Ponto de entrada do programa, que exibe o frame principal.
     * @param args Argumentos da main
     */
    public static void main(String args[])
    {
        // The frame is built and shown on the event dispatch thread, where Swing components must
        // be created and used.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new Jogo().setVisible(true);
            }
        });
    }
}
