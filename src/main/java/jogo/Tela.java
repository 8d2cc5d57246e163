/*
 * Runs one game screen as a Swing panel driven by a 10 ms timer. On each tick, actionPerformed
 * moves the player and the player's shots, drops shots that are no longer visible, runs
 * verificaColisoes and then asks for a repaint. paint does more than draw: it starts a round when
 * inicial is set, fires and moves enemy and boss shots, moves enemies, the boss and power-ups, and
 * runs the shield countdown and the bomb. It also copies live values into the debug labels of the
 * parent Jogo. Score, life, power, speed, cannon, boss life and shield are held only in the
 * parent's label text and progress bars, and every method reads them back from there.
 */
package jogo;

import abstrata.Jogador;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

import objetos.CanhaoDePlasma;
import objetos.Chefao;
import objetos.Duke;
import objetos.Inimigo;
import objetos.PotenciaCanhaoDePlasma;
import objetos.Puffy;
import objetos.Tux;
import objetos.Velocidade;

/**
 * Classe usada para controlar a tela do jogo.
 *
 */
public class Tela extends JPanel implements ActionListener {

    /**
     * Fires actionPerformed every 10 ms from the moment the constructor runs, even before any
     * player exists.
     */
    public Timer timer;
    /**
     * One shared random source for round sizes, enemy spawn heights, shot timing and which
     * power-up drops.
     */
    private Random r;
    /**
     * Set false only by the collision methods, when they drive the life bar to 0. After that,
     * paint stops the game and draws the game-over screen.
     */
    public boolean jogoAtivo;//variavel de jogo ativo
    /**
     * When paint finds this true, it calls novaRodada once and clears the flag, so a round starts
     * at the next paint.
     */
    public boolean inicial;    //checa novo jogo
    /**
     * Parent window that owns every label and progress bar this panel reads and writes, including
     * the score, which is kept as text in jLabelPontos.
     */
    private Jogo pai;
    /**
     * Stays null until novaRodada matches a known character name. The timer handler, the key
     * handler and paint all check for null so they do nothing before that.
     */
    private Jogador personagemPrincipal;   
    /**
     * True while a boss fight is running. It gates boss drawing, boss shot handling and boss
     * collisions. It is cleared when the boss dies or a new game is prepared.
     */
    private boolean ativarChefao;
    public ArrayList<Inimigo> inimigos;
    public ArrayList<Chefao> chefoes;    
    public CanhaoDePlasma canhaodeplasma;
    /**
     * Size of the latest wave: 1 to 5, drawn again at each round start and after each bomb.
     */
    private int quantidadeInimigos;    
    /**
     * Speed given to newly created enemies only, so enemies already on screen keep the speed they
     * were built with. Starts at 1 and goes up by 1 in aumentarAtributosInimigos.
     */
    private int velocidadeInimigo = 1;
    /**
     * Counts 0 to 99 and wraps on each paint. A cannon fires when this equals a fresh
     * r.nextInt(100), which gives about one chance in a hundred per cannon per paint.
     */
    private int tempoDoJogo;
    private int tempoDoChefao;
    /**
     * Shield time used, in percent. It grows by 0.2 per paint while the player is invincible, so a
     * shield lasts about 495 paints.
     */
    private double duracaoEscudoForca;
    /**
     * Cap on live shots per enemy. Starts at 2 and goes up by 1 in aumentarAtributosInimigos.
     */
    private int quantidadeDeTirosInimigo = 2;
    /**
     * Speed power-ups now on screen. Each one is picked up or removed in verificaColisoes.
     */
    private ArrayList<Velocidade> velocidade;
    /**
     * Cannon-power power-ups now on screen. They are handled the same way as the speed list.
     */
    private ArrayList<PotenciaCanhaoDePlasma> potenciacanhao;
    /**
     * True while the speed list may hold items. paint and verificaColisoes skip the list when it
     * is false, and it is cleared once the list empties.
     */
    private boolean powerupVelocidade = false;
    private boolean powerupPotenciaCanhao = false;
    /**
     * Boss shots are fired at this value plus 2. criarChefão raises it at every positive multiple
     * of 50 points, even while a boss is alive, so it affects the current boss's new shots too.
     */
    private int velocidadeChefao = 3;
    /**
     * Cap on live shots in each of the boss's three cannon lists. It also grows in criarChefão.
     */
    private int limiteDisparosChefao = 5;
    /**
     * Life given to the next boss. It goes up by 1500 at each multiple of 50 points and builds up
     * across bosses until a new game resets it.
     */
    private int vidaChefao = 0;
    /**
     * Vertical speed passed to every new enemy. prepararNovoJogo resets it to 2, and no shown code
     * changes it otherwise.
     */
    private int velocidadeVertical = 2;

    /**
     * Construtor da tela.
     */
    public Tela(Jogo jogo) {

        // Kept so the panel can reach the parent's labels, progress bars, menu items and the debug
        // window.
        pai = jogo;   
        
        tempoDoJogo = 0;
        tempoDoChefao = 0;
        
        r = new Random();
        jogoAtivo = true;
        inicial = false;    
        
        // Key events go to the player through TratadorEventoTeclado. The panel must be focusable,
        // or it would never receive them.
        addKeyListener(new TratadorEventoTeclado());
        setFocusable(true);
        setDoubleBuffered(true);
        // The timer starts right away. Until a player exists, each tick does nothing, because
        // actionPerformed checks personagemPrincipal first.
        timer = new Timer(10, this);
        timer.start();
        inimigos = new ArrayList<Inimigo>();
        chefoes = new ArrayList<Chefao>();
        velocidade = new ArrayList<Velocidade>();
        potenciacanhao = new ArrayList<PotenciaCanhaoDePlasma>();
        ativarChefao = false;
    }

    /**
     * Builds the player for pai.personagemEscolhido, sets up the debug tabs and labels, and spawns
     * the first wave. If the name matches none of the three branches, personagemPrincipal keeps
     * its previous value. At the first round that value is null, so nothing is drawn. This method
     * depends on the panel already having a height, because the player's y position is half of
     * getHeight().
     */
    public void novaRodada() {
         
        int px = 10;
        // o personagem é fixo a esquerda //
        int py = getHeight() / 2;
        // Posicao vertical do personagem //

        if (pai.personagemEscolhido.equals("tux")) {
            // Each character branch also names the two abilities shown in the debug window, and
            // these differ per character.
            personagemPrincipal = new Tux("/imagens/tux.png", this, px, py, pai);
            // Adds the three debug tabs. This runs on every call, so the tabs are added again at
            // each new round.
            pai.depuracao.jTabbedPane1.addTab("Personagem", new ImageIcon(this.getClass().getResource("/imagens/tux.png")), pai.depuracao.jPanelPersonagem);
            pai.depuracao.jTabbedPane1.addTab("Inimigos", new ImageIcon(this.getClass().getResource("/imagens/joaninha.png")), pai.depuracao.jPanelInimigos);
            pai.depuracao.jTabbedPane1.addTab("Chefão", null ,pai.depuracao.jPanelChefao);
            pai.depuracao.jLabelHabilidade1.setText("Revitalizador");
            pai.depuracao.jLabelHabilidade2.setText("Bomba Aniquiladora");

            
        }
        else if (pai.personagemEscolhido.equals("duke")) {
             personagemPrincipal = new Duke("/imagens/duke.png", this, px, py, pai);
    
            pai.depuracao.jTabbedPane1.addTab("Personagem", new ImageIcon(this.getClass().getResource("/imagens/duke.png")), pai.depuracao.jPanelPersonagem);
            pai.depuracao.jTabbedPane1.addTab("Inimigos", new ImageIcon(this.getClass().getResource("/imagens/joaninha.png")), pai.depuracao.jPanelInimigos);
            pai.depuracao.jTabbedPane1.addTab("Chefão", null, pai.depuracao.jPanelChefao);
            pai.depuracao.jLabelHabilidade1.setText("Revitalizador");
            pai.depuracao.jLabelHabilidade2.setText("Escudo de Força");         

        }
        else if(pai.personagemEscolhido.equals("puffy")){
            personagemPrincipal = new Puffy("/imagens/puffy.png", this, px, py, pai);
       
            pai.depuracao.jTabbedPane1.addTab("Personagem", new ImageIcon(this.getClass().getResource("/imagens/puffy.png")), pai.depuracao.jPanelPersonagem);
            pai.depuracao.jTabbedPane1.addTab("Inimigos", new ImageIcon(this.getClass().getResource("/imagens/joaninha.png")), pai.depuracao.jPanelInimigos);
            pai.depuracao.jTabbedPane1.addTab("Chefão", null ,pai.depuracao.jPanelChefao);
            pai.depuracao.jLabelHabilidade1.setText("Escudo de Força");
            pai.depuracao.jLabelHabilidade2.setText("Bomba Aniquiladora");        
        }  
        
        
        // r.nextInt(5) returns 0 to 4, so a wave has 1 to 5 enemies.
        quantidadeInimigos = r.nextInt(5) + 1;
        criarInimigos(quantidadeInimigos);

        // Resets the shield timer so a new round never starts partway through a shield.
        duracaoEscudoForca = 0;

    }

    @Override

    public void paint(Graphics g) {
        // Besides drawing, this method advances the shot timer, spawns and moves enemy and boss
        // shots, moves enemies, the boss and power-ups, and runs the shield and bomb logic. So the
        // game speed depends on how often Swing paints, and that is driven by the repaint at the
        // end of each timer tick.
        super.paint(g);

        Graphics2D g2d = (Graphics2D) g;  //objeto g2d para obtermos os métodos da classe Graphics2D     

        if (jogoAtivo) {

            // The first round is created here rather than in the constructor, because novaRodada
            // needs the real panel height.
            if (inicial) {
                novaRodada();                
                inicial = false;
            }

            if (personagemPrincipal != null) {

                // Both counters wrap at 100. Example: 99 becomes 0 on the next paint.
                tempoDoJogo = (tempoDoJogo + 1) % 100;
                tempoDoChefao = (tempoDoChefao + 1) % 100;
                g2d.drawImage(personagemPrincipal.getImagem(), personagemPrincipal.getX(), 
                personagemPrincipal.getY(), this);
                // Mirrors the player's life, power, speed, position, shot count and cannon power
                // into the debug window on every frame.
                pai.depuracao.jLabelVidaPersonagem.setText(""+pai.jProgressBarVida.getValue());
                pai.depuracao.jLabelPoderPersonagem.setText(""+pai.jProgressBarPoder.getValue());
                pai.depuracao.jLabelVelocidadePersonagem.setText(""+personagemPrincipal.velocidadePersonagem);
                pai.depuracao.jLabelPosicaoPersonagem.setText("" + personagemPrincipal.getX()+","+personagemPrincipal.getY());
                pai.depuracao.jLabelQtdDisparosPersonagem.setText(""+personagemPrincipal.numeroDeTiros);
                pai.depuracao.jLabelPotenciaCanhaoPersonagem.setText(""+personagemPrincipal.potenciaCanhao);
                // Each of the three shot lists is drawn in full. Only the first nine shots of each
                // list have a damage label, so any shot after the ninth is drawn but not shown.
                ArrayList<CanhaoDePlasma> cp = personagemPrincipal.obterCanhaoHorizontal();               
                ArrayList<CanhaoDePlasma> cp1 = personagemPrincipal.obterCanhaoDiagonalSuperior();
                ArrayList<CanhaoDePlasma> cp2 = personagemPrincipal.obterCanhaoDiagonalInferior();  
                int indiceCanhaoH = 1;
                for (CanhaoDePlasma c : cp) {
                    g2d.drawImage(c.getImagem(), c.getX(), c.getY(), this);
                    if(indiceCanhaoH == 1){
                    pai.depuracao.jLabelDanoH1.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 2){
                    pai.depuracao.jLabelDanoH2.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 3){
                    pai.depuracao.jLabelDanoH3.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 4){
                    pai.depuracao.jLabelDanoH4.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 5){
                    pai.depuracao.jLabelDanoH5.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 6){
                    pai.depuracao.jLabelDanoH6.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 7){
                    pai.depuracao.jLabelDanoH7.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 8){
                    pai.depuracao.jLabelDanoH8.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoH == 9){
                    pai.depuracao.jLabelDanoH9.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    indiceCanhaoH = indiceCanhaoH + 1;
                    }
                // Resetting the counter here has no effect on drawing, since the next loop uses
                // its own counter.
                indiceCanhaoH = 1;
                int indiceCanhaoDS = 1;
                for (CanhaoDePlasma c : cp1) {
                    g2d.drawImage(c.getImagem(), c.getX(), c.getY(), this);
                    if(indiceCanhaoDS == 1){
                    pai.depuracao.jLabelDanoDS1.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 2){
                    pai.depuracao.jLabelDanoDS2.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 3){
                    pai.depuracao.jLabelDanoDS3.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 4){
                    pai.depuracao.jLabelDanoDS4.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 5){
                    pai.depuracao.jLabelDanoDS5.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 6){
                    pai.depuracao.jLabelDanoDS6.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 7){
                    pai.depuracao.jLabelDanoDS7.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 8){
                    pai.depuracao.jLabelDanoDS8.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDS == 9){
                    pai.depuracao.jLabelDanoDS9.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    indiceCanhaoDS = indiceCanhaoDS + 1;
                    }
                indiceCanhaoDS = 1;
                int indiceCanhaoDI = 1;
                for (CanhaoDePlasma c : cp2) {
                    g2d.drawImage(c.getImagem(), c.getX(), c.getY(), this);
                    if(indiceCanhaoDI == 1){
                    pai.depuracao.jLabelDanoDI1.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 2){
                    pai.depuracao.jLabelDanoDI2.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 3){
                    pai.depuracao.jLabelDanoDI3.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 4){
                    pai.depuracao.jLabelDanoDI4.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 5){
                    pai.depuracao.jLabelDanoDI5.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 6){
                    pai.depuracao.jLabelDanoDI6.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 7){
                    pai.depuracao.jLabelDanoDI7.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 8){
                    pai.depuracao.jLabelDanoDI8.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    if(indiceCanhaoDI == 9){
                    pai.depuracao.jLabelDanoDI9.setText(""+c.obterDanoCanhaoDePlasma());
                    }
                    indiceCanhaoDI = indiceCanhaoDI + 1;
                    }
                indiceCanhaoDI = 1;
                // The boss block runs only during a fight. Otherwise the boss life bar is held at
                // 0.
                if (ativarChefao) {
                    // Declared outside the boss loop, so it collects spent shots from all three
                    // cannons of every boss. Removing an object from a list that does not hold it
                    // does nothing, so trying every list is harmless.
                    ArrayList<CanhaoDePlasma> vetorRemoverTiroChefao = new ArrayList<>();
                    for (Chefao boss : chefoes) {
                        g2d.drawImage(boss.getImagem(), boss.getX(), boss.getY(), this);
                        pai.depuracao.jLabelVidaChefao.setText(""+boss.vidaChefao);
                        pai.depuracao.jLabelVelocidadeChefao.setText(""+boss.velocidadeChefao);
                        pai.depuracao.jLabelPosicaoXYChefao.setText(""+boss.getX()+","+boss.getY());
                        pai.depuracao.jLabelQtdDisparosChefao.setText(""+limiteDisparosChefao);
                        // The three cannons each draw their own r.nextInt(100), so in one paint
                        // they may fire independently, together or not at all. A cannon holding
                        // limiteDisparosChefao shots fires no more until one is removed.
                        if (boss.canhaoChefaoBoca.size() < limiteDisparosChefao && tempoDoJogo == r.nextInt(100)) {
                            // Mouth shots start 10 px left of the boss and 50 px down. The upper
                            // and lower paw shots start at the boss x with y offsets of 100 and 0.
                            boss.canhaoChefaoBoca.add(new CanhaoDePlasma("/imagens/plasmac.png", this, boss.getX() - 10, boss.getY() + 50, velocidadeChefao + 2));
                        }
                        if (boss.canhaoChefaoPataSuperior.size() < limiteDisparosChefao && tempoDoJogo == r.nextInt(100)){
                            boss.canhaoChefaoPataSuperior.add(new CanhaoDePlasma("/imagens/plasmac.png", this, boss.getX(), boss.getY() + 100, velocidadeChefao + 2));
                        }
                        if (boss.canhaoChefaoPataInferior.size() < limiteDisparosChefao && tempoDoJogo == r.nextInt(100)){
                            boss.canhaoChefaoPataInferior.add(new CanhaoDePlasma("/imagens/plasmac.png", this, boss.getX(), boss.getY(), velocidadeChefao + 2));
                        }
                        for (CanhaoDePlasma cC : boss.canhaoChefaoBoca) {
                            g2d.drawImage(cC.getImagem(), cC.getX(), cC.getY(), this);
                            // Visible shots advance with false, while the player's shots in
                            // actionPerformed use true. Shots that are no longer visible are
                            // queued for removal.
                            if (cC.visibilidadeTiro()) {
                                cC.dispararCanhaoDePlasma(false);
                            } else {
                                vetorRemoverTiroChefao.add(cC);
                            }
                        }
                        for (CanhaoDePlasma cC : boss.canhaoChefaoPataSuperior) {
                            g2d.drawImage(cC.getImagem(), cC.getX(), cC.getY(), this);
                            if (cC.visibilidadeTiro()) {
                                cC.dispararCanhaoDePlasma(false);
                            } else {
                                vetorRemoverTiroChefao.add(cC);
                            }
                        }
                        for (CanhaoDePlasma cC : boss.canhaoChefaoPataInferior) {
                            g2d.drawImage(cC.getImagem(), cC.getX(), cC.getY(), this);
                            if (cC.visibilidadeTiro()) {
                                cC.dispararCanhaoDePlasma(false);
                            } else {
                                vetorRemoverTiroChefao.add(cC);
                            }
                        }
                        // The boss moves after its shots are drawn and advanced, so the shots
                        // launched this frame start from its old position.
                        boss.movimentarChefao();
                        // Spent shots are removed only after iterating. Removing from an ArrayList
                        // inside its own for-each loop would throw
                        // ConcurrentModificationException.
                        for (CanhaoDePlasma cC : vetorRemoverTiroChefao) {
                            boss.canhaoChefaoBoca.remove(cC);
                        }
                        for (CanhaoDePlasma cC : vetorRemoverTiroChefao) {
                            boss.canhaoChefaoPataSuperior.remove(cC);
                        }
                        for (CanhaoDePlasma cC : vetorRemoverTiroChefao) {
                            boss.canhaoChefaoPataInferior.remove(cC);
                        }
                    }
                }else{
                        pai.jProgressBarVidaChefao.setValue(0);
                }
                // Reads the score back from the label text. new Integer throws
                // NumberFormatException if the label does not hold a whole number.
                int pontos = new Integer(pai.jLabelPontos.getText());
                int indiceInimigos = 1;
                for (Inimigo ini : inimigos) {
                    // Rewritten on every pass but always with the same list size, so the final
                    // text equals the number of enemies.
                    pai.depuracao.jLabelQtdInimigosTela.setText(""+inimigos.size());
                    // A fresh removal list per enemy, because only that enemy's shot list is
                    // cleaned after its loop.
                    ArrayList<CanhaoDePlasma> vetorRemoverTiroInimigo = new ArrayList<>();
                    g2d.drawImage(ini.getImagem(), ini.getX(), ini.getY(), this);
                    // The debug window has fixed slots for five enemies. Any enemy after the fifth
                    // is drawn and updated but not shown there.
                    if(indiceInimigos == 1){
                    pai.depuracao.jLabelVidaInimigo1.setText(""+ini.vidaInimigo);
                    pai.depuracao.jLabelVelocidadeInimigo1.setText(""+ini.velocidadeInimigo);
                    pai.depuracao.jLabelPosicaoXYInimigo1.setText(""+ini.getX()+","+ini.getY());
                    pai.depuracao.jLabelPosicaoInimigo1.setText("0");
                    pai.depuracao.jLabelQtdDisparosInimigo1.setText(""+quantidadeDeTirosInimigo);
                    }
                    if(indiceInimigos == 2){
                    pai.depuracao.jLabelVidaInimigo2.setText(""+ini.vidaInimigo);
                    pai.depuracao.jLabelVelocidadeInimigo2.setText(""+ini.velocidadeInimigo);
                    pai.depuracao.jLabelPosicaoXYInimigo2.setText(""+ini.getX()+","+ini.getY());
                    pai.depuracao.jLabelPosicaoInimigo2.setText("1");
                    pai.depuracao.jLabelQtdDisparosInimigo2.setText(""+quantidadeDeTirosInimigo);
                    }
                    if(indiceInimigos == 3){
                    pai.depuracao.jLabelVidaInimigo3.setText(""+ini.vidaInimigo);
                    pai.depuracao.jLabelVelocidadeInimigo3.setText(""+ini.velocidadeInimigo);
                    pai.depuracao.jLabelPosicaoXYInimigo3.setText(""+ini.getX()+","+ini.getY());
                    pai.depuracao.jLabelPosicaoInimigo3.setText("2");
                    pai.depuracao.jLabelQtdDisparosInimigo3.setText(""+quantidadeDeTirosInimigo);
                    }
                    if(indiceInimigos == 4){
                    pai.depuracao.jLabelVidaInimigo4.setText(""+ini.vidaInimigo);
                    pai.depuracao.jLabelVelocidadeInimigo4.setText(""+ini.velocidadeInimigo);
                    pai.depuracao.jLabelPosicaoXYInimigo4.setText(""+ini.getX()+","+ini.getY());
                    pai.depuracao.jLabelPosicaoInimigo4.setText("3");
                    pai.depuracao.jLabelQtdDisparosInimigo4.setText(""+quantidadeDeTirosInimigo);
                    }
                    if(indiceInimigos == 5){
                    pai.depuracao.jLabelVidaInimigo5.setText(""+ini.vidaInimigo);
                    pai.depuracao.jLabelVelocidadeInimigo5.setText(""+ini.velocidadeInimigo);
                    pai.depuracao.jLabelPosicaoXYInimigo5.setText(""+ini.getX()+","+ini.getY());                    
                    pai.depuracao.jLabelPosicaoInimigo5.setText("4");
                    pai.depuracao.jLabelQtdDisparosInimigo5.setText(""+quantidadeDeTirosInimigo);                    
                    }
                    indiceInimigos = indiceInimigos + 1;
                    Font small = new Font("Helvetica", Font.BOLD, 12);
                    g2d.setColor(Color.black);
                    g2d.setFont(small);
                    String msg = "" + ini.vidaInimigo;
                    // Draws the enemy's remaining life just past the right edge of its sprite, at
                    // the sprite's top y.
                    g2d.drawString(msg, ini.getX() + ini.getLargura(), ini.getY());
                    // An enemy fires only while it holds fewer than quantidadeDeTirosInimigo
                    // shots, and only on a lucky frame. Its shot is 2 faster than the enemy
                    // itself.
                    if (ini.canhaoInimigo.size() < quantidadeDeTirosInimigo && tempoDoJogo == r.nextInt(100)) {
                        // The shot starts one sprite width to the left of the enemy, at its
                        // vertical middle raised by 7 px.
                        ini.canhaoInimigo.add(new CanhaoDePlasma("/imagens/laseri.png", this, ini.getX() - ini.getLargura(), ini.getY() + ini.getAltura() / 2 - 7, ini.velocidadeInimigo + 2));
                    }
                    for (CanhaoDePlasma cI : ini.canhaoInimigo) {
                        g2d.drawImage(cI.getImagem(), cI.getX(), cI.getY(), this);
                        if (cI.visibilidadeTiro()) {
                            cI.dispararCanhaoDePlasma(false);
                        } else {
                            vetorRemoverTiroInimigo.add(cI);
                        }
                    }
                    ini.movimentarInimigo();
                    for (CanhaoDePlasma cI : vetorRemoverTiroInimigo) {
                        ini.canhaoInimigo.remove(cI);
                    }
                }
                indiceInimigos = 1;
                // Tops the screen up when fewer than 3 enemies remain, but only while the total
                // stays under 5. Example: with 2 left, 5 - 2 = 3 and the draw gives 1 to 3. A draw
                // of 1 or 2 adds that many, and a draw of 3 would reach 5, so nothing is added. So
                // this step never leaves more than 4 enemies.
                if (inimigos.size() < 3) {
                    int totalInimigos = 5 - inimigos.size();
                    totalInimigos = r.nextInt(totalInimigos) + 1;
                    if (totalInimigos + inimigos.size() < 5) {
                        criarInimigos(totalInimigos);
                    }
                }               
                    // Power-ups are drawn and moved only while their flag is set. verificaColisoes
                    // clears each flag when its list empties.
                    if(powerupVelocidade){                    
                    for(Velocidade v : velocidade){                    
                    g2d.drawImage(v.getImagem(), v.getX(), v.getY(), this);
                    v.moverVelocidade();
                    }
                    }                  
                    if(powerupPotenciaCanhao){
                    for(PotenciaCanhaoDePlasma p : potenciacanhao){
                    g2d.drawImage(p.getImagem(), p.getX(), p.getY(), this);
                    p.moverPotenciaCanhaoDePlasma();
                    }
                    }                    
                // The shield bar shows 100 minus the time used. Example: after 250 paints the time
                // is 50, so the bar shows 50.
                if(personagemPrincipal.obterInvencibilidade()){
                     duracaoEscudoForca = (duracaoEscudoForca + 0.2) % 100;
                    pai.jProgressBarEscudoDeForça.setValue((int) (100 - duracaoEscudoForca));
                    // At 99 or more, the shield ends and its bar is zeroed. Duke and Puffy get
                    // their normal image back. The % 100 above never wraps first, because this
                    // check resets the value at 99.
                    if(duracaoEscudoForca >= 99){
                        duracaoEscudoForca = 0;
                        pai.jProgressBarEscudoDeForça.setValue(0);
                        personagemPrincipal.setInvencibilidade(false);    
                        if(personagemPrincipal instanceof Duke)
                        personagemPrincipal.alterarImagem("/imagens/duke.png");
                        if(personagemPrincipal instanceof Puffy)
                        personagemPrincipal.alterarImagem("/imagens/puffy.png");
                    }
                }
                // The bomb counts every enemy on screen as killed and then starts a new wave. For
                // each enemy it adds 1 point and 5 power.
                if(personagemPrincipal.obterAtivarBomba()){
                    ArrayList<Inimigo> aniquilarInimigo = new ArrayList<>();
                    ArrayList<CanhaoDePlasma> aniquilarCanhaoInimigo = new ArrayList<>();                    
                    for(Inimigo aI :inimigos){
                    aniquilarInimigo.add(aI);   
                    pontos++;
                    // The score label is written before aumentarAtributosInimigos and criarChefão
                    // run, and that order matters because both methods read the score back from
                    // the label. Both are called once per destroyed enemy, so a bomb can pass
                    // several score thresholds in one frame.
                    pai.depuracao.jLabelPontuação.setText(""+pontos);
                    pai.jProgressBarPoder.setValue(pai.jProgressBarPoder.getValue() + 5);
                    pai.jLabelPontos.setText("" + pontos);
                    aumentarAtributosInimigos();
                    criarChefão();
                    // Every sixth point drops one power-up where the enemy was. A coin flip picks
                    // which bar to try first, and if that bar is already at 100 the other one is
                    // used. Nothing drops when both bars are full.
                    if (pontos % 6 == 0) {
                    boolean powerup = r.nextBoolean();
                    if (powerup) {
                        if(pai.jProgressBarVelocidade.getValue() < 100){
                            velocidade.add(new Velocidade("/imagens/velocidade.png", this, aI.getX(), aI.getY()));
                            powerupVelocidade = true;
                        }else if(pai.jProgressBarPotenciaCanhao.getValue() < 100){
                            potenciacanhao.add(new PotenciaCanhaoDePlasma("/imagens/potencia.png", this, aI.getX(), aI.getY()));
                            powerupPotenciaCanhao = true;
                        }
                    }
                    if (!powerup) {
                        if(pai.jProgressBarPotenciaCanhao.getValue() < 100){
                            potenciacanhao.add(new PotenciaCanhaoDePlasma("/imagens/potencia.png", this, aI.getX(), aI.getY()));
                            powerupPotenciaCanhao = true;
                    }else if(pai.jProgressBarVelocidade.getValue() < 100){
                            velocidade.add(new Velocidade("/imagens/velocidade.png", this, aI.getX(), aI.getY()));
                            powerupVelocidade = true;
                        }
                    }
                    // Collects each enemy's shots so they vanish with it.
                    for(CanhaoDePlasma aCI : aI.canhaoInimigo){
                    aniquilarCanhaoInimigo.add(aCI);
                    }
                    }
                    }
                    // Enemies and their shots are removed after iterating, to avoid
                    // ConcurrentModificationException. Each enemy's shot list is checked against
                    // all collected shots, and removing one that list does not hold does nothing.
                    for(Inimigo aI :aniquilarInimigo){
                    for(CanhaoDePlasma aCI : aniquilarCanhaoInimigo){
                    aI.canhaoInimigo.remove(aCI);
                    }
                    inimigos.remove(aI);
                    }
                    // Clears the player's bomb request so the bomb goes off only once.
                    personagemPrincipal.ativarBombaAniquiladora(false); 
                    quantidadeInimigos = r.nextInt(5) + 1;
                    criarInimigos(quantidadeInimigos);
                }  
                // Flushes the toolkit's drawing queue so each animation frame shows at once on
                // systems that buffer graphics.
                Toolkit.getDefaultToolkit().sync();
                g.dispose();
            }
        } else {            
            // Game over is shown only when the life bar is 0. The text is centered horizontally,
            // with x = (width - text width) / 2, and drawn at half the height.
            if (pai.jProgressBarVida.getValue() == 0) {
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                Font small = new Font("Helvetica", Font.BOLD, 14);
                FontMetrics metr = this.getFontMetrics(small);

                g2d.setColor(Color.black);
                g2d.setFont(small);
                String msg = "Game Over";
                g2d.drawString(msg, (getWidth() - metr.stringWidth(msg)) / 2, getHeight() / 2);
                // The timer keeps repainting while personagemPrincipal is not null, so this reset
                // and the record check run again on every paint in this state.
                prepararNovoJogo();
                // The record updates only when the final score is strictly greater. Both values
                // are parsed from label text.
                int recorde = new Integer(pai.jLabelRecordeMax.getText());
                int pontos = new Integer(pai.jLabelPontos.getText());
                // Atualiza o recorde, caso o usuario tenha uma pontuacao superior ao recorde atual //
                if (pontos > recorde) {
                    pai.jLabelRecordeMax.setText("" + pontos);
                    pai.depuracao.jLabelRecorde.setText(""+pontos);                    
                 }
            }
        }
    }

    /**
     * Puts the game back to its starting state: menus, difficulty values, progress bars, and the
     * lists of enemies, bosses, shots and power-ups. It dereferences personagemPrincipal, so it
     * needs a player to exist. The reset values match the field initializers, for example enemy
     * speed 1 and boss speed 3.
     */
    public void prepararNovoJogo() {
        pai.jMenuItemNovo.setEnabled(true); // Habilita o item de menu de novo jogo //
        pai.jMenuItemCancelarJogo.setEnabled(false); // Desabilita o item de cancelar //
        // Clearing the chosen character means a later novaRodada builds no new player until a name
        // is chosen again.
        pai.personagemEscolhido = "";
        // Sets the player's own flag, which is separate from this panel's jogoAtivo.
        personagemPrincipal.jogoAtivo = false;
        velocidadeInimigo = 1;
        velocidadeVertical = 2;
        ativarChefao = false;                 
        quantidadeDeTirosInimigo = 2;
        personagemPrincipal.setPotenciaCanhao(0);
        pai.jProgressBarVelocidade.setValue(0);
        pai.jProgressBarPotenciaCanhao.setValue(0);
        pai.jProgressBarVidaChefao.setValue(0);
        pai.jProgressBarEscudoDeForça.setValue(0);
        vidaChefao = 0;
        velocidadeChefao = 3;
        limiteDisparosChefao = 5;        
        /*
        * Remove da tela os inimigos, os chefões, seus disparos e os power-ups.
        */
        ArrayList<Inimigo> aniquilarInimigo = new ArrayList<>();
        ArrayList<CanhaoDePlasma> aniquilarCanhaoInimigo = new ArrayList<>();
        for(Inimigo aI :inimigos){
            aniquilarInimigo.add(aI);
            for(CanhaoDePlasma aCI : aI.canhaoInimigo){
                    aniquilarCanhaoInimigo.add(aCI);
                }            
        }
        for(Inimigo aI :aniquilarInimigo){
            for(CanhaoDePlasma aCI : aniquilarCanhaoInimigo){
                aI.canhaoInimigo.remove(aCI);
            }
            inimigos.remove(aI);
        }
        
        // Boss shots are gathered into one list per cannon. The bosses are then emptied cannon by
        // cannon before the bosses themselves are removed.
        ArrayList<Chefao> aniquilarChefao = new ArrayList<>();
        ArrayList<CanhaoDePlasma> aniquilarCanhaoChefao1 = new ArrayList<>();
        ArrayList<CanhaoDePlasma> aniquilarCanhaoChefao2 = new ArrayList<>();
        ArrayList<CanhaoDePlasma> aniquilarCanhaoChefao3 = new ArrayList<>();
        for(Chefao aC :chefoes){
            aniquilarChefao.add(aC);
            for(CanhaoDePlasma aCC : aC.canhaoChefaoBoca){
                    aniquilarCanhaoChefao1.add(aCC);
                }
            for(CanhaoDePlasma aCC : aC.canhaoChefaoPataSuperior){
                    aniquilarCanhaoChefao2.add(aCC);
                }
            for(CanhaoDePlasma aCC : aC.canhaoChefaoPataInferior){
                    aniquilarCanhaoChefao3.add(aCC);
                }
            
        }
        for(Chefao aC :aniquilarChefao){
            for(CanhaoDePlasma aCC : aniquilarCanhaoChefao1){
                aC.canhaoChefaoBoca.remove(aCC);
            }
        }
        for(Chefao aC :aniquilarChefao){
            for(CanhaoDePlasma aCC : aniquilarCanhaoChefao2){
                aC.canhaoChefaoPataSuperior.remove(aCC);
            }
        }
        for(Chefao aC :aniquilarChefao){
            for(CanhaoDePlasma aCC : aniquilarCanhaoChefao3){
                aC.canhaoChefaoPataInferior.remove(aCC);
            }
        }
        for(Chefao aC :aniquilarChefao){
            chefoes.remove(aC);
        }
        // Power-ups are removed the same way. Their flags are not touched here, so they stay as
        // they were.
        ArrayList<Velocidade> removerVelocidade = new ArrayList<>();
        ArrayList<PotenciaCanhaoDePlasma> removerPotencia = new ArrayList<>();
        for(Velocidade v :velocidade){
            removerVelocidade.add(v);
        }
        for(PotenciaCanhaoDePlasma p :potenciacanhao){
            removerPotencia.add(p);
        }
        for(Velocidade v :removerVelocidade){
            velocidade.remove(v);
        }
        for(PotenciaCanhaoDePlasma p :removerPotencia){
            potenciacanhao.remove(p);
        }
        
        
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Each tick moves the player, advances its shots, removes spent ones, checks collisions
        // and schedules a paint, in that order.
        if (personagemPrincipal != null) {
            
            personagemPrincipal.mover();            
            ArrayList<CanhaoDePlasma> cp = personagemPrincipal.obterCanhaoHorizontal();
            ArrayList<CanhaoDePlasma> cp1 = personagemPrincipal.obterCanhaoDiagonalSuperior();
            ArrayList<CanhaoDePlasma> cp2 = personagemPrincipal.obterCanhaoDiagonalInferior();            
            ArrayList<CanhaoDePlasma> tiroDescartado = new ArrayList<>();
            ArrayList<CanhaoDePlasma> tiroDescartado1 = new ArrayList<>();
            ArrayList<CanhaoDePlasma> tiroDescartado2 = new ArrayList<>();
            // Horizontal shots advance with true. The upper diagonal uses
            // dispararCanhaoDePlasmaDiagonal(true) and the lower diagonal uses false, which sets
            // each list's direction.
            for (CanhaoDePlasma c : cp) {
                if (c.visibilidadeTiro()) {
                    c.dispararCanhaoDePlasma(true);
                } else {
                    tiroDescartado.add(c);
                }
            }

            for (CanhaoDePlasma c : cp1) {
                if (c.visibilidadeTiro()) {
                    c.dispararCanhaoDePlasmaDiagonal(true);
                } else {
                    tiroDescartado1.add(c);
                }
            }
            for (CanhaoDePlasma c : cp2) {
                if (c.visibilidadeTiro()) {
                    c.dispararCanhaoDePlasmaDiagonal(false);
                } else {
                    tiroDescartado2.add(c);
                }
            }

            // Spent shots are removed after every list has been advanced, so no list is changed
            // during its own iteration.
            for (CanhaoDePlasma c : tiroDescartado) {
                cp.remove(c);
            }
            for (CanhaoDePlasma c : tiroDescartado1) {
                cp1.remove(c);
            }
            for (CanhaoDePlasma c : tiroDescartado2) {
                cp2.remove(c);
            }

            // Collisions are checked before the repaint, so enemies, shots and bosses removed here
            // are not drawn in the next frame.
            verificaColisoes();
            repaint();
        }
    }

    /**
     * Cria a quantidade informada de inimigos, com seus atributos atuais
     * @param quantidade
     */
    public void criarInimigos(int quantidade) {
        // Each enemy starts at the right edge of the game panel, at a height from posicaoVertical.
        // It takes the current speed values, so later waves are faster than earlier ones.
        for (int i = 0; i < quantidade; i++) {
            inimigos.add(new Inimigo("/imagens/joaninha.png", this, pai.jPanelTela.getWidth(), posicaoVertical(), velocidadeInimigo, velocidadeVertical));
        }
    }

    /**
     * O metodo aumenta, a cada 6 pontos, a velocidade dos inimigos
     * e a quantidade de tiros de cada inimigo
     */
    public void aumentarAtributosInimigos() {
        // Reads the score from the label, so callers must update the label first. At any multiple
        // of 6 the speed and shot cap each go up by 1. Example: with a score of 12, speed 3
        // becomes 4 and the shot cap becomes 5. A call repeated at the same score raises them
        // again.
        int pontos = new Integer(pai.jLabelPontos.getText());
        
        if (pontos % 6 == 0) {            
            velocidadeInimigo = velocidadeInimigo + 1;
            quantidadeDeTirosInimigo = quantidadeDeTirosInimigo + 1;            
        }
    }

    /**
     * Metodo que cria o Chefao a cada 50 pontos
     * Cria toda a rotina de chefao
     *
     */
    public void criarChefão() {
        // At every positive multiple of 50, boss shot speed goes up by 2, the shot cap by 5 and
        // the next boss's life by 1500. This happens even while a boss is alive. Scores that jump
        // over a multiple, such as 45 to 55 from a boss kill, trigger nothing.
        int pontos = new Integer(pai.jLabelPontos.getText());
        if (pontos > 0 && pontos % 50 == 0) {
    		velocidadeChefao += 2;
    		limiteDisparosChefao += 5;
    		vidaChefao += 1500;
    	}
    	// If no boss is active, it also adds 5 to speed and 5 to the cap, then spawns a boss.
    	// Example: the first time the score reaches 50, speed is 3 + 2 + 5 = 10, the cap is 5 + 5
    	// + 5 = 15 and life is 1500. The boss appears 195 px from the right edge, a quarter of the
    	// way down.
    	if (pontos > 0 && pontos % 50 == 0 && !ativarChefao) {
    		ativarChefao = true;
    		velocidadeChefao += 5;
    		limiteDisparosChefao += 5;
    		chefoes.add(new Chefao("/imagens/chefao.png", this, pai.jPanelTela.getWidth() - 195,
                    pai.jPanelTela.getHeight() / 4, velocidadeChefao, vidaChefao));
                // The boss life bar's maximum and value are set from the first boss in the list.
                pai.jProgressBarVidaChefao.setMaximum(vidaChefao);
    		pai.jProgressBarVidaChefao.setValue(chefoes.get(0).vidaChefao);
    	}
    }

    /**
     * Checks collisions in this order: power-ups, boss shots, the boss body, enemy bodies, enemy
     * shots, then the player's shots against enemies and bosses. Kills are handled last. Every
     * change to a list is deferred until its loop ends.
     */
    private void verificaColisoes() {
        Rectangle rJogadorPrincipal = personagemPrincipal.getLimites();        
        
         if(powerupVelocidade){
            ArrayList<Velocidade>removerVelocidade = new ArrayList<>();
        for(Velocidade v : velocidade){
        Rectangle rVelocidade = v.getLimites();
        // When the speed bar is below 100, a pickup adds 1 to player speed and 25 to the bar, so
        // four pickups fill it from 0. A pickup with a full bar is still removed, with no effect.
        // It may be queued twice, and the second remove finds nothing.
        if(rVelocidade.intersects(rJogadorPrincipal)){
        if(pai.jProgressBarVelocidade.getValue() < 100){
        personagemPrincipal.incrementarVelocidadePersonagem(1);
        pai.jProgressBarVelocidade.setValue(pai.jProgressBarVelocidade.getValue() + 25);
        removerVelocidade.add(v);
        }
        removerVelocidade.add(v);
        }
        }
        for(Velocidade v : removerVelocidade){
        velocidade.remove(v);
        if(velocidade.size() == 0)
        powerupVelocidade = false;
        }
        }
        // A cannon pickup raises shot speed, the shot count in all three directions and cannon
        // power by 1 each, and the cannon bar by 25. Like the speed pickup, it is removed whether
        // or not the bar is full.
        if(powerupPotenciaCanhao){
        ArrayList<PotenciaCanhaoDePlasma>removerPotencia = new ArrayList<>();
        for(PotenciaCanhaoDePlasma p : potenciacanhao){
        Rectangle rPotencia = p.getLimites();
        if(rPotencia.intersects(rJogadorPrincipal)){
        if(pai.jProgressBarPotenciaCanhao.getValue() < 100){
        personagemPrincipal.incrementarVelocidadeTiro(1);
        personagemPrincipal.incrementarNumeroDeDisparosHorizontal(1);
        personagemPrincipal.incrementarNumeroDeDisparosDiagonalSuperior(1);
        personagemPrincipal.incrementarNumeroDeDisparosDiagonalInferior(1);
        personagemPrincipal.incrementarPotenciaCanhao(1);
        pai.jProgressBarPotenciaCanhao.setValue(pai.jProgressBarPotenciaCanhao.getValue() + 25);
        removerPotencia.add(p);
        }
        removerPotencia.add(p);
        }
        }
        for(PotenciaCanhaoDePlasma p : removerPotencia){
        potenciacanhao.remove(p);
        if(potenciacanhao.size() == 0)
        powerupPotenciaCanhao = false;
        }
        }
        
        // Each boss shot that touches the player costs 20 life and is removed. The three hit lists
        // are declared outside the boss loop and collect hits from every boss.
        if (ativarChefao) {
            ArrayList<CanhaoDePlasma>tiroChefao1 = new ArrayList<>();
            ArrayList<CanhaoDePlasma>tiroChefao2 = new ArrayList<>();
            ArrayList<CanhaoDePlasma>tiroChefao3 = new ArrayList<>();
            for (Chefao chef : chefoes) {

                for (CanhaoDePlasma cC : chef.canhaoChefaoBoca) {
                    Rectangle rcC = new Rectangle (cC.getLimites());
                    if (rcC.intersects(rJogadorPrincipal)) {
                        colisaoCanhaoChefaoXJogador();
                        tiroChefao1.add(cC);
                    }
                }
                
                for (CanhaoDePlasma ci : tiroChefao1) {
                    chef.canhaoChefaoBoca.remove(ci);
                }
                
                for (CanhaoDePlasma cC : chef.canhaoChefaoPataSuperior) {
                    Rectangle rcC = new Rectangle (cC.getLimites());
                    if (rcC.intersects(rJogadorPrincipal)) {
                        colisaoCanhaoChefaoXJogador();
                        tiroChefao2.add(cC);
                    }
                }
                
                for (CanhaoDePlasma ci : tiroChefao2) {
                    chef.canhaoChefaoPataSuperior.remove(ci);
                }
                
                for (CanhaoDePlasma cC : chef.canhaoChefaoPataInferior) {
                    Rectangle rcC = new Rectangle (cC.getLimites());
                    if (rcC.intersects(rJogadorPrincipal)) {
                        colisaoCanhaoChefaoXJogador();
                        tiroChefao3.add(cC);
                    }
                }
                
                for (CanhaoDePlasma ci : tiroChefao3) {
                    chef.canhaoChefaoPataInferior.remove(ci);
                }
                
            }

            /*Verifica a colisao entre o chefao e o jogador*/
            for (Chefao colisaoChefao : chefoes) {
                Rectangle rChefao = new Rectangle(colisaoChefao.getLimites());
                if (rChefao.intersects(rJogadorPrincipal)) {
                    colisaoJogadorXChefao();
                }
            }
        }
        /*Verifica a colisao entre os inimigos e o jogador*/
        ArrayList<Inimigo> colidiram = new ArrayList<>();
        // Touching an enemy removes it and calls colisaoJogadorXInimigo, which adds a point even
        // without a kill. If the updated score is a multiple of 6, a power-up drops using the same
        // coin-flip rule as the bomb.
        for (Inimigo ini : inimigos) {
            Rectangle rInimigo = new Rectangle(ini.getLimites());
            if (rJogadorPrincipal.intersects(rInimigo)) {
                colisaoJogadorXInimigo();
                int pontos = new Integer(pai.jLabelPontos.getText());
                    if (pontos % 6 == 0) {
                    boolean powerup = r.nextBoolean();
                    if (powerup) {
                        if(pai.jProgressBarVelocidade.getValue() < 100){
                            velocidade.add(new Velocidade("/imagens/velocidade.png", this, ini.getX(), ini.getY()));
                            powerupVelocidade = true;
                        }else if(pai.jProgressBarPotenciaCanhao.getValue() < 100){
                            potenciacanhao.add(new PotenciaCanhaoDePlasma("/imagens/potencia.png", this, ini.getX(), ini.getY()));
                            powerupPotenciaCanhao = true;
                        }
                    }
                    if (!powerup) {
                        if(pai.jProgressBarPotenciaCanhao.getValue() < 100){
                            potenciacanhao.add(new PotenciaCanhaoDePlasma("/imagens/potencia.png", this, ini.getX(), ini.getY()));
                            powerupPotenciaCanhao = true;
                    }else if(pai.jProgressBarVelocidade.getValue() < 100){
                            velocidade.add(new Velocidade("/imagens/velocidade.png", this, ini.getX(), ini.getY()));
                            powerupVelocidade = true;
                        }
                    }
                }                
                colidiram.add(ini);                
            }
        }
        for (Inimigo i : colidiram) {
            inimigos.remove(i); 
        }


        /*
         * Verifica quando o canhao do inimigo colidiu com o jogador
         */
        ArrayList<CanhaoDePlasma> tiroInimigo = new ArrayList<>();
        // Enemy shots that touch the player cost 10 life each. tiroInimigo is shared across
        // enemies, so each enemy's list is also cleaned of shots from earlier enemies, and that
        // does nothing.
        for (Inimigo ini : inimigos) {
            for (CanhaoDePlasma cI : ini.canhaoInimigo) {
                Rectangle rcI = new Rectangle(cI.getLimites());
                if (rcI.intersects(rJogadorPrincipal)) {
                    colisaoCanhaoInimigoXJogador();
                    tiroInimigo.add(cI);
                }
            }
            for (CanhaoDePlasma ci : tiroInimigo) {
                ini.canhaoInimigo.remove(ci);
            }
        }
        ArrayList<CanhaoDePlasma> tiroDescartado = new ArrayList<>();
        ArrayList<CanhaoDePlasma> tiroDescartado1 = new ArrayList<>();
        ArrayList<CanhaoDePlasma> tiroDescartado2 = new ArrayList<>();
        ArrayList<Inimigo> inimigo = new ArrayList<>();
        ArrayList<Chefao> chefao = new ArrayList<>();
        // One player shot deals its full damage to every enemy and boss it overlaps in the same
        // tick. The shot and each target may be queued more than once, and that does no harm,
        // because the removals and the contains checks below act on each only once.
        for (CanhaoDePlasma cJ : personagemPrincipal.obterCanhaoHorizontal()) {
            Rectangle rCj = new Rectangle(cJ.getLimites());
            for (Inimigo ini : inimigos) {
                Rectangle rInimigo = new Rectangle(ini.getLimites());
                if (rCj.intersects(rInimigo)) {
                    tiroDescartado.add(cJ);
                    ini.vidaInimigo = ini.obterVidaInimigo() - cJ.obterDanoCanhaoDePlasma();                    
                    inimigo.add(ini);
                }
            }
            for (Chefao chef : chefoes) {
                Rectangle rChefao = new Rectangle(chef.getLimites());
                if (rChefao.intersects(rCj)) {
                    tiroDescartado.add(cJ);
                    chef.vidaChefao = chef.obterVidaChefao() - cJ.obterDanoCanhaoDePlasma();
                    // Boss life is clamped at 0 so the bar never gets a negative value.
                    if(chef.obterVidaChefao() < 0){
                    pai.jProgressBarVidaChefao.setValue(0);
                    chef.vidaChefao = 0;
                    }else{
                    pai.jProgressBarVidaChefao.setValue(chef.obterVidaChefao());
                    }
                    chefao.add(chef);
                }
            }
        }
        for (CanhaoDePlasma cJ : personagemPrincipal.obterCanhaoDiagonalSuperior()) {
            Rectangle rCj = new Rectangle(cJ.getLimites());
            for (Inimigo ini : inimigos) {
                Rectangle rInimigo = new Rectangle(ini.getLimites());
                if (rCj.intersects(rInimigo)) {
                    tiroDescartado1.add(cJ);
                    ini.vidaInimigo = ini.obterVidaInimigo() - cJ.obterDanoCanhaoDePlasma();                    
                    inimigo.add(ini);
                }
            }
            for (Chefao chef : chefoes) {
                Rectangle rChefao = new Rectangle(chef.getLimites());
                if (rChefao.intersects(rCj)) {
                    tiroDescartado1.add(cJ);
                    chef.vidaChefao = chef.obterVidaChefao() - cJ.obterDanoCanhaoDePlasma();                    
                    if(chef.obterVidaChefao() < 0){
                    pai.jProgressBarVidaChefao.setValue(0);
                    chef.vidaChefao = 0;
                    }else{
                    pai.jProgressBarVidaChefao.setValue(chef.obterVidaChefao());
                    }
                    chefao.add(chef);
                }
            }
        }
        for (CanhaoDePlasma cJ : personagemPrincipal.obterCanhaoDiagonalInferior()) {
            Rectangle rCj = new Rectangle(cJ.getLimites());
            for (Inimigo ini : inimigos) {
                Rectangle rInimigo = new Rectangle(ini.getLimites());
                if (rCj.intersects(rInimigo)) {
                    tiroDescartado2.add(cJ);
                    ini.vidaInimigo = ini.obterVidaInimigo() - cJ.obterDanoCanhaoDePlasma();                    
                    inimigo.add(ini);
                }
            }
            for (Chefao chef : chefoes) {
                Rectangle rChefao = new Rectangle(chef.getLimites());
                if (rChefao.intersects(rCj)) {
                    tiroDescartado2.add(cJ);
                    chef.vidaChefao = chef.obterVidaChefao() - cJ.obterDanoCanhaoDePlasma();
                    if(chef.obterVidaChefao() < 0){
                    pai.jProgressBarVidaChefao.setValue(0);
                    chef.vidaChefao = 0;
                    }
                    else{
                    pai.jProgressBarVidaChefao.setValue(chef.obterVidaChefao());
                    }
                    chefao.add(chef);
                }
            }
        }        
        // Player shots that hit are removed from the player's lists only after all three direction
        // loops have finished.
        for (CanhaoDePlasma c : tiroDescartado) {
            personagemPrincipal.vetorCanhaoDePlasmaHorizontal.remove(c);
        }
        for (CanhaoDePlasma c : tiroDescartado1) {
            personagemPrincipal.vetorCanhaoDePlasmaDiagonalSuperior.remove(c);
        }
        for (CanhaoDePlasma c : tiroDescartado2) {
            personagemPrincipal.vetorCanhaoDePlasmaDiagonalInferior.remove(c);
        }

        /*Remove o inimigo da listagem de elementos relacionados na tela*/
        for (Inimigo ini : inimigo) {
            // The contains check stops an enemy that was queued twice in this tick from scoring
            // twice. Each kill adds 1 point, adds 5 power and calls criarChefão. On a multiple of
            // 6 it also raises enemy difficulty and may drop a power-up.
            if(ini.vidaInimigo <= 0 && inimigos.contains(ini)){
            int pontos = new Integer(pai.jLabelPontos.getText());
            pontos++;
            pai.depuracao.jLabelPontuação.setText(""+pontos);
            pai.jLabelPontos.setText("" + pontos);
            pai.jProgressBarPoder.setValue(pai.jProgressBarPoder.getValue() + 5);
            criarChefão();
            if (pontos % 6 == 0) {
                aumentarAtributosInimigos();
                boolean powerup = r.nextBoolean();
                    if (powerup) {
                        if(pai.jProgressBarVelocidade.getValue() < 100){
                            velocidade.add(new Velocidade("/imagens/velocidade.png", this, ini.getX(), ini.getY()));
                            powerupVelocidade = true;
                        }else if(pai.jProgressBarPotenciaCanhao.getValue() < 100){
                            potenciacanhao.add(new PotenciaCanhaoDePlasma("/imagens/potencia.png", this, ini.getX(), ini.getY()));
                            powerupPotenciaCanhao = true;
                        }
                    }
                    if (!powerup) {
                        if(pai.jProgressBarPotenciaCanhao.getValue() < 100){
                            potenciacanhao.add(new PotenciaCanhaoDePlasma("/imagens/potencia.png", this, ini.getX(), ini.getY()));
                            powerupPotenciaCanhao = true;
                    }else if(pai.jProgressBarVelocidade.getValue() < 100){
                            velocidade.add(new Velocidade("/imagens/velocidade.png", this, ini.getX(), ini.getY()));
                            powerupVelocidade = true;
                    }
                    }
            }
            inimigos.remove(ini);
        }
        }
        for (Chefao chef : chefao) {
            // A dead boss gives 10 points and 25 power and ends the fight. criarChefão is not
            // called here, so reaching a multiple of 50 through this bonus does not spawn a boss.
            if (chef.obterVidaChefao() <= 0 && chefoes.contains(chef)) {
            chefoes.remove(chef);            
            pai.jProgressBarVidaChefao.setValue(0);
            int pontos = new Integer(pai.jLabelPontos.getText());
            pontos += 10;
            pai.depuracao.jLabelPontuação.setText(""+pontos);
            pai.jLabelPontos.setText("" + pontos);
            aumentarAtributosInimigos();
            pai.jProgressBarPoder.setValue(pai.jProgressBarPoder.getValue() + 25);                        
            ativarChefao = false;
            }
        }                

    }

   
    /**
     * Every contact with an enemy adds 1 point. Without a shield it also costs 25 life, so a bar
     * at 100 is emptied in four hits. When life reaches 0, the bar is clamped and jogoAtivo is
     * cleared, which paint turns into game over. With a shield, only the point and the difficulty
     * and boss checks apply.
     */
    public void colisaoJogadorXInimigo() {
        int pontos = new Integer(pai.jLabelPontos.getText());
        pontos = pontos + 1;
        pai.depuracao.jLabelPontuação.setText(""+pontos);
        if (!personagemPrincipal.obterInvencibilidade()) {
            pai.jProgressBarVida.setValue(pai.jProgressBarVida.getValue() - 25);
            pai.jLabelPontos.setText("" + pontos);          
            aumentarAtributosInimigos();
            criarChefão();
            if (pai.jProgressBarVida.getValue() <= 0) {
                pai.jProgressBarVida.setValue(0);
                jogoAtivo = false;
            }
        }else{
            pai.jLabelPontos.setText("" + pontos);
            pai.depuracao.jLabelPontuação.setText(""+pontos);
            aumentarAtributosInimigos();
            criarChefão();
        }
    }  // Logo em seguida da colisao, ele aumenta os atributos dos inimigos, como velocidade e quantidade de tiros //   
    
    /**
     * Without a shield, contact with the boss costs 50 life. The bar is clamped at 0 and the game
     * ends there.
     */
    public void colisaoJogadorXChefao() {
        if (!personagemPrincipal.obterInvencibilidade()) {
            int vida = pai.jProgressBarVida.getValue();
            vida = vida - 50;
            if (vida <= 0) {
                pai.jProgressBarVida.setValue(0);
                jogoAtivo = false;
            } else {
                pai.jProgressBarVida.setValue(vida);
            }
        }
    }   

    /**
     * Without a shield, a boss shot costs 20 life, with the same clamp at 0 and game-over rule.
     */
    public void colisaoCanhaoChefaoXJogador() {
        if (!personagemPrincipal.obterInvencibilidade()) {
            int vida = pai.jProgressBarVida.getValue();
            vida = vida - 20;
            if (vida <= 0) {
                pai.jProgressBarVida.setValue(0);
                jogoAtivo = false;
            } else {
                pai.jProgressBarVida.setValue(vida);
            }
        }

    }

    /**
     * Without a shield, an enemy shot costs 10 life, with the same clamp at 0 and game-over rule.
     */
    public void colisaoCanhaoInimigoXJogador() {
        if (!personagemPrincipal.obterInvencibilidade()) {
            int vida = pai.jProgressBarVida.getValue();
            vida = vida - 10;
            if (vida <= 0) {
                pai.jProgressBarVida.setValue(0);
                jogoAtivo = false;
            } else {
                pai.jProgressBarVida.setValue(vida);
            }
        }

    }   

    /**
     * Picks a spawn height from 0 up to the panel height, then caps it at 264, so on a taller
     * panel every value above 264 becomes exactly 264. Random.nextInt throws
     * IllegalArgumentException if the panel height is 0.
     */
    public int posicaoVertical() {
        int vertical = r.nextInt(pai.jPanelTela.getHeight());

        if (vertical > 264) { // Declarada para o inimigo so poder aparecer nos limites que foram definidos //

            vertical = 264;
        }

        return vertical;
    }

    /**
     * Passes key presses and releases to the player. It ignores them until novaRodada has created
     * one.
     */
    private class TratadorEventoTeclado extends KeyAdapter {

        @Override 
        public void keyReleased(KeyEvent e) {
            if (personagemPrincipal != null) {
                personagemPrincipal.teclaSolta(e);
            }
        }

        @Override
        public void keyPressed(KeyEvent e) {
            if (personagemPrincipal != null) {
                personagemPrincipal.teclaPressionada(e);
            }
        }
    }
}
